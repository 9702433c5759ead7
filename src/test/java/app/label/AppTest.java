/*
 * Base for Robolectric tests that drive the app through its screens. A local cloud server is
 * started once, and its address is written to cloud_url.txt under EditorPaths.rootDir before every
 * test; it stops after each test class. Helpers run the main looper, follow chains of started
 * activities, find views by text or class, and click buttons or list rows. Each click helper
 * returns the activity then on top.
 */
package app.label;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.syrovia.cloud.server.CloudServer;
import com.syrovia.common.FileUtils;
import com.syrovia.editor.label.manager.EditorPaths;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric with the cloud stand-in on loopback; helpers act as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * A 40 by 30 label with a rectangle, a dashed line and a QR code holding "hi"; tests write it
     * into label files.
     */
    protected static final String SAMPLE = "{\"name\":\"Sample\",\"width\":40,\"height\":30,\"controls\":["
            + "{\"type\":\"rectangle\",\"x\":2,\"y\":2,\"width\":16,\"height\":12,\"lineWidth\":0.5},"
            + "{\"type\":\"line\",\"x\":2,\"y\":20,\"width\":36,\"height\":0.5,\"lineType\":\"dashed\",\"dashGap\":1},"
            + "{\"type\":\"qrcode\",\"x\":24,\"y\":2,\"width\":12,\"height\":12,\"content\":\"hi\"}]}";
    /**
     * Static so the server survives across the tests of one class; null means it is not running.
     */
    static String url;

    @Before
    public void startCloud() throws Exception {
        if (url == null) url = CloudServer.start("stubs/cloud-data.json");
        // Rewritten before every test, even when the server is already running.
        write(EditorPaths.rootDir + "cloud_url.txt", url);
    }

    @AfterClass
    public static void stopCloud() {
        if (url != null) CloudServer.stop();
        // Reset so the next test class starts a fresh server.
        url = null;
    }

    protected static void write(String path, String text) {
        FileUtils.writeText(path, text);
    }

    protected static void idle() {
        // Runs the tasks queued on the main looper that are due, such as posted messages and
        // runnables.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds the activity, then follows every activity it starts; returns the last one. */
    protected static <T extends Activity> Activity launch(Class<T> cls) {
        return follow(Robolectric.buildActivity(cls).setup().get());
    }

    protected static Activity follow(Activity from) {
        // Queued work runs first, since a posted message may be what starts the next activity, as
        // on the splash page.
        idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // No further start, or an implicit intent without a component, ends the chain at this
        // activity.
        if (next == null || next.getComponent() == null) return from;
        try {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // Each started activity is built with the intent that started it and then followed in
            // turn.
            return follow(Robolectric.buildActivity(cls, next).setup().get());
        } catch (ClassNotFoundException e) {
            // A started class missing from the classpath fails the test.
            throw new AssertionError(e);
        }
    }

    /** Clicks the view showing this text, and returns the activity that is then on top. */
    protected static Activity click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        view.performClick();
        return follow(activity);
    }

    protected static View find(View view, String text) {
        // Depth-first in child order; the first view whose text equals the string wins, and
        // contentEquals compares characters whatever CharSequence type the view holds.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static ListView list(Activity activity) {
        return find(activity.getWindow().getDecorView(), ListView.class);
    }

    protected static <V extends View> V find(View view, Class<V> cls) {
        // The same depth-first search, by type, returning the first instance found.
        if (cls.isInstance(view)) return cls.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a row of the activity's list as the list itself does. */
    protected static Activity clickRow(Activity activity, int position) {
        ListView lv = list(activity);
        // The list is measured and laid out at 1080 by 4000 pixels so it has real sizes before a
        // row is made.
        lv.measure(0, 0);
        lv.layout(0, 0, 1080, 4000);
        View row = lv.getAdapter().getView(position, null, lv);
        // Rows that ItemsBuilder makes clickable carry their own listener; other rows go through
        // the list's item click listener, with the position as id.
        if (row.hasOnClickListeners()) row.performClick();
        else lv.performItemClick(row, position, position);
        return follow(activity);
    }
}
