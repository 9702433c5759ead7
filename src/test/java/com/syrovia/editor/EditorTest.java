/*
 * Exercises the label editor inside the main screen: open writes a label JSON into a fresh folder,
 * launches the app, opens the label through OpenedLabels and takes the LabelView and its
 * LabelControl. Tests select controls, operate rows of the main screen's property list, and check
 * every control with is, which joins one value per child in child order, with "-" from of for
 * controls of another type. Row helpers find a row by the text of one of its views and act on its
 * children by position: in number rows 1 lowers, 2 shows the value and opens typed entry, 3
 * raises.
 */
package com.syrovia.editor;

import android.app.*;
import android.graphics.*;
import android.view.*;
import android.widget.*;
import app.label.AppTest;
import app.label.config.GlobalManager;
import com.syrovia.cloud.label.OpenedLabels;
import com.syrovia.editor.label.control.*;
import com.syrovia.editor.label.manager.*;
import com.syrovia.editor.label.view.LabelView;
import com.syrovia.weida_label.main.DzSplashActivity;
import java.util.*;
import java.util.function.Function;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import static android.text.InputType.TYPE_NUMBER_FLAG_SIGNED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class EditorTest extends AppTest {
    interface F extends Function<BaseControl, Object> {}
    /**
     * Label header of 40 by 30 whose controls array each test closes; single quotes become double
     * quotes when written.
     */
    static final String H = "{'width':40,'height':30,'controls':[";
    Activity m;
    LabelControl L;
    LabelView w;
    String dir;
    void open(String j) {
        // nanoTime gives each test its own folder, so files written beside a label do not carry
        // over between tests.
        dir = EditorPaths.rootDir + "ed" + System.nanoTime() + "/";
        write(dir + "a.label", j.replace('\'', '"'));
        m = launch(DzSplashActivity.class);
        OpenedLabels.onLabelOpened(dir + "a.label");
        idle();
        w = find(m.getWindow().getDecorView(), LabelView.class);
        L = w.getLabel();
    }
    void sel(int... ix) {
        var s = new ArrayList<BaseControl>();
        for (int i : ix) s.add(L.getChildren().get(i));
        // Controls are selected in the order given; sel() with no indices clears the selection,
        // which brings up the label's own rows.
        L.select(s);
        idle();
    }
    TextView t(String n) {
        idle();
        ListView v = list(m);
        for (int i = 0; i < v.getCount(); i++) {
            // Returns the first row view containing the name, or null when no row does.
            View f = find(v.getAdapter().getView(i, null, v), n);
            if (f != null) return (TextView) f;
        }
        return null;
    }
    ViewGroup r(String n) {
        return (ViewGroup) t(n).getParent();
    }
    static String text(ViewGroup g, int i) {
        idle();
        return ((TextView) g.getChildAt(i)).getText().toString();
    }
    static <T> F of(Class<T> k, Function<T, Object> g) {
        // Returns "-" for controls not of class k, so is strings keep one slot per child.
        return c -> k.isInstance(c) ? g.apply(k.cast(c)) : "-";
    }
    void is(String e, F f) {
        idle();
        String s = "";
        // Values are joined in L.getChildren() order, not selection order.
        for (BaseControl c : L.getChildren()) s += f.apply(c) + " ";
        assertEquals(e, s.trim());
    }
    static AlertDialog dlg() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }
    void click(String n, int i, F f, String e) {
        r(n).getChildAt(i).performClick();
        is(e, f);
    }
    int type(String n, String s, F f, String e) {
        r(n).getChildAt(2).performClick();
        var t = (EditText) shadowOf(dlg()).getView();
        t.setText(s);
        dlg().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        is(e, f);
        // Non-zero when the entry dialog accepts signed numbers: X may go negative, Width may not.
        return t.getInputType() & TYPE_NUMBER_FLAG_SIGNED;
    }
    void pick(String n, int i, F f, String e) {
        r(n).performClick();
        shadowOf(dlg()).clickOnItem(i);
        is(e, f);
    }
    void sw(String n, boolean on, F f, String e) {
        var s = find(r(n), Switch.class);
        // Checks the switch shows the expected state before toggling it.
        assertEquals(on, s.isChecked());
        s.performClick();
        is(e, f);
    }
    static void touch(View w, long held, float... p) {
        // Maps label units to view pixels at 9 px per unit with a 20 px left and 15 px top margin,
        // which fits 40 by 30 into 400 by 300: point (10, 8) lands at (110, 87). The first pair is
        // ACTION_DOWN (0), the last ACTION_UP (1), any between ACTION_MOVE (2). Only the last
        // event carries held as its time after down time 0, so passing the long-press timeout
        // makes a long press. A single pair would send only a down, so callers pass at least two.
        for (int i = 0; i < p.length; i += 2)
            w.dispatchTouchEvent(MotionEvent.obtain(0, i == p.length - 2 ? held : 0, i == 0 ? 0 : i == p.length - 2 ? 1 : 2, 20 + 9 * p[i], 15 + 9 * p[i + 1], 0));
    }
    /** LabelView: load, draw, tap selects, long press adds or removes, drag moves the unlocked selection. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void labelView() {
        open(H + "{'type':'rectangle','x':2,'y':2,'width':16,'height':12},"
                + "{'type':'line','x':2,'y':20,'width':9,'height':1,'movementLocked':true},{'type':'qrcode','x':24,'y':2,'width':8,'height':8}]}");
        write(dir + "b.label", "{");
        // A missing file and an unparseable one both fail to load; reloading a.label succeeds and
        // replaces the control, hence L is fetched again.
        assertFalse(w.loadFile(dir + "none.label"));
        assertFalse(w.loadFile(dir + "b.label"));
        assertTrue(w.loadFile(dir + "a.label"));
        L = w.getLabel();
        w.layout(0, 0, 400, 300);
        var b = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        w.draw(new Canvas(b));
        // Pixel (38, 78) maps back to label point (2, 7), on the rectangle's left edge at x 2, so
        // black there shows the outline was drawn.
        assertEquals(Color.BLACK, b.getPixel(38, 78));
        long h = ViewConfiguration.getLongPressTimeout();
        // A tap inside the rectangle selects it and a long press on the QR code adds it; two
        // selected controls bring up Tops and Space H.
        touch(w, 0, 10, 8, 10, 8);
        touch(w, h, 28, 6, 28, 6);
        assertTrue(t("Tops") != null && t("Space H") != null);
        // Lefts button 0 moves the QR code's x from 24 to 2.
        click("Lefts", 0, BaseControl::getX, "2.0 2.0 2.0");
        // The QR code now overlaps (5, 5); a long press there leaves only the rectangle selected.
        touch(w, h, 5, 5, 5, 5);
        assertEquals(L.getChildren().subList(0, 1), L.getSelection());
        // Long press at y 20.5 hits the locked line and adds it.
        touch(w, h, 5, 20.5f, 5, 20.5f);
        // Dragging from (10, 8) to (13, 10) moves by (3, 2): the rectangle goes from 2/2 to 5/4,
        // while the locked line and the unselected QR code stay.
        touch(w, 0, 10, 8, 12, 9, 13, 10, 13, 10);
        is("5.0/4.0 2.0/20.0 2.0/2.0", c -> c.getX() + "/" + c.getY());
        touch(w, 0, 30, 25, 30, 25);
        assertTrue(L.getSelection().isEmpty());
        assertSame(Typeface.DEFAULT, GlobalManager.INSTANCE.getFontTypeface(null, "x"));
    }
    /** Number rows: -/+ and typed values on every fitting control. */
    @Test
    public void numberRows() {
        open(SAMPLE);
        sel(1, 0, 2);
        // The selection is given as 1, 0, 2, but is reports in child order.
        click("X", 3, BaseControl::getX, "2.5 2.5 24.5");
        click("Width", 1, BaseControl::getWidth, "15.5 35.5 11.5");
        assertNotEquals(0, type("X", "-1", BaseControl::getX, "-1.0 -1.0 -1.0"));
        assertEquals(0, type("Width", "7", BaseControl::getWidth, "7.0 7.0 7.0"));
        // Dash gap exists only on the line, so only its value changes.
        click("Dash gap", 3, of(LineControl.class, LineControl::getDashGap), "- 1.25 -");
        var g = r("Line width");
        assertEquals("0.5mm", text(g, 2));
        g.getChildAt(1).performClick();
        // Button 1 lowers the line width by 0.1 mm, from 0.5mm to 0.4mm.
        assertEquals("0.4mm", text(g, 2));
        type("Corner", "2", of(RectangleControl.class, RectangleControl::getCornerWidth), "2.0 - -");
    }
    /** Switch rows show and set the state. */
    @Test
    public void switchRows() {
        open(H + "{'type':'rectangle','antiPrint':true},{'type':'line'}]}");
        sel(0, 1);
        // Reverse print shows checked although only the rectangle has antiPrint; one tap turns it
        // off on both.
        sw("Reverse print", true, BaseControl::isAntiPrint, "false false");
        sw("Lock position", false, BaseControl::isMovementLocked, "true true");
        sw("Printable", true, BaseControl::isPrinting, "false false");
        sw("Filled", false, of(RectangleControl.class, RectangleControl::isFilled), "true -");
    }
    /** Choice rows show and set the enum by position. */
    @Test
    public void choiceRows() {
        open(SAMPLE);
        sel(0, 1, 2);
        // Position 1 of the Line type row shows the current value.
        assertEquals("Dashed", text(r("Line type"), 1));
        pick("Line type", 0, of(LineControl.class, LineControl::getLineType), "- solid -");
        pick("Horizontal", 2, BaseControl::getHorAlignment, "Right Right Right");
        pick("Vertical", 3, BaseControl::getVerAlignment, "Stretch Stretch Stretch");
        pick("Print direction", 1, BaseControl::getPrintDirection, "Left90 Left90 Left90");
        pick("Shape", 2, of(RectangleControl.class, RectangleControl::getRectangleType), "Ellipse - -");
        pick("Error correction", 3, of(QRCodeControl.class, QRCodeControl::getEccLevel), "- - Higher");
        pick("Zone size", 1, of(QRCodeControl.class, QRCodeControl::getZoneSize), "- - Medium");
        // With no selection, Print rotation edits the label itself, and item 3 sets Right90.
        sel();
        r("Print rotation").performClick();
        shadowOf(dlg()).clickOnItem(3);
        assertEquals("Right90", "" + L.getPrintDirection());
    }
    /** Button rows: centre, align, space, expand. */
    @Test
    public void buttonRows() {
        open(H + "{'type':'rectangle','width':10,'height':4},{'type':'rectangle','x':30,'y':20,'width':4,'height':6},"
                + "{'type':'rectangle','x':12,'y':10,'width':6,'height':2}]}");
        sel(0, 1, 2);
        F x = BaseControl::getX, y = BaseControl::getY;
        // Space H button 0 spaces x evenly: the outer rectangles span 0 to 34 with widths
        // totalling 20, so each gap is (34 − 20) / 2 = 7 and the middle one moves to 10 + 7 = 17.
        // Button 1 does the same vertically: span 0 to 26, heights 12, gap 7, middle at 4 + 7 =
        // 11.
        click("Space H", 0, x, "0.0 30.0 17.0");
        click("Space H", 1, y, "0.0 20.0 11.0");
        // Lefts button 2 lines up right edges at 10: widths 4 and 6 give x 6 and 4. Tops button 2
        // does the same with bottoms at 4, giving y −2 and 2.
        click("Lefts", 2, x, "0.0 6.0 4.0");
        click("Lefts", 0, x, "0.0 0.0 0.0");
        click("Tops", 2, y, "0.0 -2.0 2.0");
        click("Tops", 0, y, "0.0 0.0 0.0");
        // Centre H button 0 centres each in the width of 40: (40 − 10) / 2 = 15, (40 − 4) / 2 =
        // 18, (40 − 6) / 2 = 17; button 1 centres in the height of 30.
        click("Centre H", 0, x, "15.0 18.0 17.0");
        click("Centre H", 1, y, "13.0 12.0 14.0");
        // Fill width button 0 stretches each to width 40 at x 0; button 1 to height 30 at y 0.
        click("Fill width", 0, c -> c.getX() + "/" + c.getWidth(), "0.0/40.0 0.0/40.0 0.0/40.0");
        click("Fill width", 1, c -> c.getY() + "/" + c.getHeight(), "0.0/30.0 0.0/30.0 0.0/30.0");
    }
    /** Image row: shows, picks, cancels. */
    @Test
    public void imageRow() {
        open(H + "{'type':'image'},{'type':'image'}]}");
        write(dir + "pic.png", "x");
        sel(0, 1);
        assertNotNull(t("None"));
        F f = of(ImageControl.class, ImageControl::getImageContent);
        r("Image").performClick();
        // Cancelling the image dialog leaves both images null.
        dlg().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        is("null null", f);
        // Item 0 is the pic.png written beside the label, and it is set on both images.
        pick("Image", 0, f, dir + "pic.png " + dir + "pic.png");
        assertNotNull(t(dir + "pic.png"));
    }
    /** Editor events update the main screen; selection rebuilds the rows. */
    @Test
    public void events() {
        open(SAMPLE);
        // With nothing selected there is no X row; with one control selected there is no Print
        // rotation row.
        assertNull(t("X"));
        sel(0);
        assertNull(t("Print rotation"));
        View c = r("Centre H").getChildAt(0);
        var x = r("X");
        c.performClick();
        // The X row taken before the click shows 12mm afterwards.
        assertEquals("12mm", text(x, 2));
        x = r("X");
        ((TextView) x.getChildAt(2)).setText("");
        // After its text is blanked, a ContentEvent refills the row from the control.
        EditorEvents.fire(new DzProvider.ContentEvent());
        assertEquals("12mm", text(x, 2));
        sel();
        assertNotNull(t("Print rotation"));
    }
}
