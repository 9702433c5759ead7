/*
 * Robolectric tests of the shared framework as the app uses it. They cover ItemsBuilder and row
 * views on the account page, data-file and label list buttons, and DzActivity result callbacks
 * through font selection. They also cover the numeric input dialog on the property list and
 * CrashHandler reporting to the cloud server. Each test starts from the splash page via app(), and
 * short static helpers locate rows by text, read view visibility and press dialog buttons.
 */
package app.label;
import android.app.*;
import android.text.InputType;
import android.view.*;
import android.widget.*;
import com.syrovia.cloud.label.OpenedLabels;
import com.syrovia.cloud.login.LoginManager;
import com.syrovia.cloud.server.CloudServer;
import com.syrovia.common.CrashHandler;
import com.syrovia.editor.label.manager.*;
import com.syrovia.editor.label.view.LabelView;
import com.syrovia.view.menu.ItemsBuilder;
import com.syrovia.view.menu.MenuItem;
import com.syrovia.weida_label.main.DzSplashActivity;
import org.junit.Test;
import org.robolectric.shadows.*;
import java.lang.reflect.Field;
import java.util.*;
import app.label.config.GlobalManager;
import app.label.core.R;
import app.label.item.LabelListItem;
import app.label.ui.Ids;
import static com.syrovia.common.FileUtils.exists;
import static org.junit.Assert.*;

public class FrameworkTest extends AppTest {
    /**
     * View ids of a row's begin icon, value text and end icon, used with vis and findViewById.
     */
    static final int B = R.id.listitem_icon_begin, V = R.id.listitem_value, E = R.id.listitem_icon_end;
    static Activity app() {
        // follow runs from the splash page to the activity the chain ends on, the main screen.
        return launch(DzSplashActivity.class);
    }
    static void in(String u) {
        // The test fails at once if login returns false.
        assertTrue(LoginManager.login(null, u, "123456", false));
    }
    static int pos(Activity a, String t) {
        // Builds each row fresh from the adapter and returns the first position whose row shows
        // the text, or -1 if none does.
        for (int i = 0; i < list(a).getCount(); i++) if (find(row(a, i), t) != null) return i;
        return -1;
    }
    static View row(Activity a, int p) {
        return list(a).getAdapter().getView(p, null, list(a));
    }
    static int vis(View r, int id) {
        // Returns View.VISIBLE 0, INVISIBLE 4 or GONE 8, which the tests combine: a & b equals
        // GONE only when both are GONE, and a | b equals VISIBLE only when both are VISIBLE.
        return r.findViewById(id).getVisibility();
    }
    static void dlg(int b) {
        // Presses a button of the latest AlertDialog, then idles so its effects run.
        ShadowAlertDialog.getLatestAlertDialog().getButton(b).performClick();
        idle();
    }
    /** List screen: ItemsBuilder groups and footer; ListItemView value; clickable row gets onClick. */
    @Test
    public void accountList() {
        Activity m = app();
        in("Syrovia");
        Activity a = click(m, "Account");
        var ad = list(a).getAdapter();
        // 15 rows in all: row 5 is the public-visit hint as a plain TextView, and rows 3 and 5 are
        // not enabled while row 4 is.
        assertEquals(15, ad.getCount());
        assertEquals(a.getString(R.string.hint_allow_public_visit), ((TextView) row(a, 5)).getText().toString());
        assertTrue(ad.isEnabled(4) && !ad.isEnabled(3) && !ad.isEnabled(5));
        View r = row(a, 1);
        assertEquals("Syrovia", ((TextView) r.findViewById(V)).getText());
        // For this user the value is shown but not clickable, and both icons are gone.
        assertFalse(r.findViewById(V).hasOnClickListeners());
        assertEquals(View.GONE, vis(r, B) & vis(r, E));
        // The name column is capped at 60 percent of the screen width, for example 648 px on a
        // screen 1080 px wide.
        assertEquals((int) (a.getResources().getDisplayMetrics().widthPixels * 0.6), ((TextView) r.findViewById(R.id.listitem_name)).getMaxWidth());
        assertEquals(View.GONE, vis(row(a, 7), V));
        // Logging out finishes the account page; after logging in as another user, the same row
        // shows a clickable value with its end icon.
        clickRow(a, pos(a, "Log out"));
        in("staff");
        a = click(m, "Account");
        r = row(a, 1);
        assertEquals(View.VISIBLE, vis(r, V) | vis(r, E));
        assertTrue(r.findViewById(V).hasOnClickListeners());
        var b = new ItemsBuilder();
        b.add(new MenuItem(null, "a", "1", View.VISIBLE));
        b.add(new MenuItem(null, "b", "2", View.GONE));
        // Row 0's view is passed back as the recycled view for row 1, so a row reused for a GONE
        // value must drop its click listener and clickable state.
        View v = b.getView(1, b.getView(0, null, list(a)), list(a)).findViewById(V);
        assertFalse(v.hasOnClickListeners() || v.isClickable());
        clickRow(a, pos(a, "Log out"));
        assertEquals(0, LoginManager.getLoginType());
    }
    /** Data files: listFiles filter; end icon deletes only on confirm OK; row click returns the file. */
    @Test
    public void dataFiles() {
        String d = LabelFolders.dataFilesDir;
        write(d + "zwA.csv", "a,b");
        write(d + "zwB.txt", "x");
        write(d + "zwC.doc", "x");
        Activity a = click(app(), "Data files");
        // The .doc file is filtered out, while .csv and .txt files are listed.
        assertEquals(-1, pos(a, "zwC.doc"));
        View r = row(a, pos(a, "zwB.txt"));
        assertEquals(View.VISIBLE, vis(r, B) | vis(r, E));
        // Data-file rows show both icons and no value text.
        assertEquals(View.GONE, vis(r, V));
        r.findViewById(E).performClick();
        // Cancel keeps the file; OK deletes it, and the row disappears from the open list.
        dlg(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(exists(d + "zwB.txt"));
        r.findViewById(E).performClick();
        dlg(AlertDialog.BUTTON_POSITIVE);
        assertFalse(exists(d + "zwB.txt"));
        assertEquals(-1, pos(a, "zwB.txt"));
        // Tapping a file row finishes the page, and MainResultCallback toasts the file name.
        clickRow(a, pos(a, "zwA.csv"));
        assertTrue(a.isFinishing());
        assertEquals("zwA.csv", ShadowToast.getTextOfLatestToast());
    }
    /** LabelListItem buttons reach the OnItemClickListener with their id; row click copies "name.*". */
    @Test
    public void labelButtons() {
        String c = LabelFolders.cloudLabelsDir, l = LabelFolders.labelsDir;
        // zwL.label has a sibling zwL.png, and zwLx.label shares the prefix, so the copy check
        // below shows that only files named zwL plus an extension are taken.
        write(c + "zwL.label", SAMPLE);
        write(c + "zwL.png", "x");
        write(c + "zwLx.label", SAMPLE);
        Activity m = app();
        in("Syrovia");
        Activity t = click(m, "Labels");
        ListView lv = list(t);
        var ids = new ArrayList<Integer>();
        var o = lv.getOnItemClickListener();
        // Wraps the existing listener to record the id of each view that reaches it, then passes
        // the call on.
        lv.setOnItemClickListener((pa, v, i, id) -> {
            ids.add(v.getId());
            o.onItemClick(pa, v, i, id);
        });
        // Scans for the row whose label file is zwL.label in the cloud folder.
        int p = 0;
        while (!(lv.getItemAtPosition(p) instanceof LabelListItem i && i.getLabelInfo().getFileName().equals(c + "zwL.label"))) p++;
        // Selecting and laying out the list makes that row a real child, so its buttons can be
        // clicked in place.
        lv.setSelection(p);
        lv.measure(0, 0);
        lv.layout(0, 0, 1080, 4000);
        View r = lv.getChildAt(p - lv.getFirstVisiblePosition());
        r.findViewById(Ids.item_label_upload).performClick();
        r.findViewById(Ids.item_label_more).performClick();
        // Both buttons reached the item click listener with their own ids, in order, and neither
        // closed the page.
        assertEquals(List.of(Ids.item_label_upload, Ids.item_label_more), ids);
        assertFalse(t.isFinishing());
        clickRow(t, p);
        LoginManager.logout();
        assertTrue(t.isFinishing());
        // Opening the row copied zwL.label and zwL.png into the labels folder, left zwLx.label
        // behind, and made the copy the newest opened label.
        assertTrue(exists(l + "zwL.label") && exists(l + "zwL.png") && !exists(l + "zwLx.label"));
        assertEquals(l + "zwL.label", OpenedLabels.getLabels().get(0));
    }
    /** DzActivity.Callback: returnResult gives onOk, closing without result onCancel. */
    @Test
    public void fontCallback() {
        write(EditorPaths.rootDir + "fonts/zwF.ttf", "x");
        Activity m = app();
        var got = new ArrayList<String>();
        var cb = new IGlobalManager.FontSelectCallback() {
            public void onFontSelected(Activity a, String f) { got.add(f); }
            public void onFontCancelled(Activity a) { got.add("-"); }
        };
        // selectFont returns true and starts the font chooser, which follow picks up from the main
        // screen.
        assertTrue(GlobalManager.INSTANCE.selectFont(null, "x", cb));
        Activity f = follow(m);
        clickRow(f, pos(f, "zwF"));
        // Tapping zwF returns it and closes the chooser, giving onFontSelected the name without
        // the .ttf extension.
        assertTrue(f.isFinishing());
        GlobalManager.INSTANCE.selectFont(null, "x", cb);
        // Finishing the second chooser without a result gives onFontCancelled, recorded as "-".
        follow(m).finish();
        assertEquals(List.of("zwF", "-"), got);
    }
    /** InputDialog hands the typed text, with the input type, on OK only. */
    @Test
    public void inputDialog() {
        String p = LabelFolders.labelsDir + "zwI.label";
        write(p, SAMPLE);
        Activity m = app();
        OpenedLabels.onLabelOpened(p);
        idle();
        // OK is tried first, then Cancel, on the same label; each pass clicks child 2 of the Width
        // row to open the dialog.
        for (int b : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            ((ViewGroup) row(m, pos(m, "Width"))).getChildAt(2).performClick();
            EditText e = find(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), EditText.class);
            assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, e.getInputType());
            e.setText(b == AlertDialog.BUTTON_POSITIVE ? "25" : "30");
            dlg(b);
            // The width becomes 25 after OK and stays 25 after Cancel with 30 typed.
            assertEquals(25f, find(m.getWindow().getDecorView(), LabelView.class).getLabel().getWidth(), 0.01);
        }
    }
    /** CrashHandler: listener gets the trace, then the previous handler runs. */
    @Test
    public void crash() throws Exception {
        // Reads the private static listener by reflection so it can be cleared here and restored
        // in finally.
        Field f = CrashHandler.class.getDeclaredField("listener");
        f.setAccessible(true);
        Object l0 = f.get(null);
        var old = Thread.getDefaultUncaughtExceptionHandler();
        var prev = new ArrayList<Throwable>();
        // The listener is cleared and a recording handler installed as default before launch, so
        // the app's CrashHandler has that handler as its previous one.
        f.set(null, null);
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> prev.add(e));
        try {
            app();
            Error x = new Error("zwX");
            // Calls whatever default handler is now in place with a fresh Error.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), x);
            // The earlier recording handler still received exactly this error.
            assertEquals(List.of(x), prev);
            String s = "";
            // Polls up to 250 times at 20 ms, about 5 seconds, because the report does not reach
            // the server at once; the trace must name the error and this test method.
            for (int i = 0; i < 250 && !s.contains("zwX"); i++, Thread.sleep(20)) s = CloudServer.crashReports.toString();
            assertTrue(s, s.contains("zwX") && s.contains("FrameworkTest.crash"));
        } finally {
            // Restores the real default handler and the listener so later tests start unchanged.
            Thread.setDefaultUncaughtExceptionHandler(old);
            f.set(null, l0);
        }
    }
}
