/*
 * Writes a sample label and a one-entry printer list, launches the app from its splash screen,
 * opens the label list from the main screen and picks a row to return with that label open, then
 * renders the main window offscreen to a PNG. Each step prints the activity it reached, so a
 * failed run shows how far it got.
 */
package app.label;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.syrovia.editor.label.manager.EditorPaths;
import com.syrovia.editor.label.manager.LabelFolders;
import com.syrovia.weida_label.main.DzSplashActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as its host does: the cloud stand-in, the launcher, then the main screen, where a
 * user opens the sample label through the Labels button. Saves target/main-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        write(LabelFolders.labelsDir + "Sample.label", SAMPLE);
        write(EditorPaths.rootDir + "printers.txt", "P1-0001\n");
        Activity main = launch(DzSplashActivity.class);
        System.out.println("Reached " + main.getClass().getSimpleName());
        Activity list = click(main, "Labels");
        System.out.println("Opened " + list.getClass().getSimpleName());
        clickRow(list, 2);
        System.out.println("Back on " + main.getClass().getSimpleName() + ", label open");
        View root = main.getWindow().getDecorView();
        // Measuring and laying out at a fixed 1080 by 1920 before drawing gives the decor view a
        // known size, so the bitmap is drawn from a laid-out view.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/main-screen.png");
    }
}
