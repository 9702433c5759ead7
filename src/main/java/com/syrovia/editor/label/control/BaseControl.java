/*
 * Holds the common geometry, print flags, alignment and direction of one label control. Each
 * setter stores the value and then immediately fires a PropertyEvent named after the property
 * through EditorEvents, even when the value is unchanged. The parent link is used to resolve
 * images next to the label file, and draw has an empty body here.
 */
package com.syrovia.editor.label.control;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.syrovia.common.DzBitmap;
import com.syrovia.common.FileUtils;
import com.syrovia.editor.DzProvider;
import com.syrovia.editor.EditorEvents;
import com.syrovia.editor.label.manager.PickManager;
import com.syrovia.editor.ui.asset.ImageAsset;

/**
 * 标签中的控件；位置和大小的单位为毫米。
 */
public class BaseControl {
    public enum HorAlignment { Left, Center, Right, Stretch }

    public enum VerAlignment { Top, Center, Bottom, Stretch }

    /**
     * x and y are the top-left corner, and width and height extend right and down from it, all in
     * millimetres.
     */
    float x, y, width, height;
    /**
     * printing starts as true and the other two flags as false.
     */
    boolean antiPrint, movementLocked, printing = true;
    HorAlignment horAlignment = HorAlignment.Left;
    VerAlignment verAlignment = VerAlignment.Top;
    DzBitmap.Direction printDirection = DzBitmap.Direction.Normal;
    /**
     * transient keeps the link out of Java serialization, and Gson also skips transient fields by
     * default, so it must be set after a control is read.
     */
    transient LabelControl parent;

    protected void changed(String property) {
        EditorEvents.fire(new DzProvider.PropertyEvent(property));
    }

    public float getX() { return x; }

    public void setX(float x) { this.x = x; changed("x"); }

    public float getY() { return y; }

    public void setY(float y) { this.y = y; changed("y"); }

    public float getWidth() { return width; }

    public void setWidth(float width) { this.width = width; changed("width"); }

    public float getHeight() { return height; }

    public void setHeight(float height) { this.height = height; changed("height"); }

    public boolean isAntiPrint() { return antiPrint; }

    public void setAntiPrint(boolean antiPrint) { this.antiPrint = antiPrint; changed("antiPrint"); }

    public boolean isMovementLocked() { return movementLocked; }

    public void setMovementLocked(boolean locked) { movementLocked = locked; changed("movementLocked"); }

    public boolean isPrinting() { return printing; }

    public void setPrinting(boolean printing) { this.printing = printing; changed("printing"); }

    public HorAlignment getHorAlignment() { return horAlignment; }

    public void setHorAlignment(HorAlignment a) { horAlignment = a; changed("horAlignment"); }

    public VerAlignment getVerAlignment() { return verAlignment; }

    public void setVerAlignment(VerAlignment a) { verAlignment = a; changed("verAlignment"); }

    public DzBitmap.Direction getPrintDirection() { return printDirection; }

    public void setPrintDirection(DzBitmap.Direction d) { printDirection = d; changed("printDirection"); }

    /** The label that holds this control (the label's own is itself). */
    public LabelControl getParent() {
        return parent;
    }

    /**
     * getDocument returns the same field as getParent.
     */
    public LabelControl getDocument() {
        return parent;
    }

    public RectF getBounds() {
        // With x=10, y=5, width=20 and height=8, the bounds are left 10, top 5, right 30 and
        // bottom 13. A new RectF is built on every call.
        return new RectF(x, y, x + width, y + height);
    }

    public PickManager getPicker() {
        // Each call creates a new PickManager, so nothing is shared between calls.
        return new PickManager();
    }

    /** The image file of that name beside the label file, or null. */
    public ImageAsset findImage(String name, boolean any) {
        // The any flag is not used. For the label "/d/labels/a.label" and the name "logo.png",
        // this checks "/d/labels/logo.png". getDocument must not be null.
        return FileUtils.exists(FileUtils.getDirectory(getDocument().getFileName()) + name) ? new ImageAsset(name) : null;
    }

    /** Draws the control on a canvas in millimetres, with a black paint. */
    public void draw(Canvas canvas, Paint paint) {
    }
}
