/*
 * Draws a rectangle control as a plain box, a rounded box or an ellipse filling its bounds, filled
 * or outlined with lineWidth. Each setter stores its value and reports the property's name through
 * changed, and draw reads the current fields every time.
 */
package com.syrovia.editor.label.control;

import android.graphics.Canvas;
import android.graphics.Paint;

public class RectangleControl extends BaseControl {
    public enum RectangleType { Rectangle, RoundRect, Ellipse }

    RectangleType rectangleType = RectangleType.Rectangle;
    boolean filled;
    /**
     * Defaults also hold for fields a label file leaves out, since Gson builds controls through
     * the no-argument constructor.
     */
    float cornerWidth = 1, lineWidth = 0.3f;

    public RectangleType getRectangleType() { return rectangleType; }

    public void setRectangleType(RectangleType t) { rectangleType = t; changed("rectangleType"); }

    public boolean isFilled() { return filled; }

    public void setFilled(boolean filled) { this.filled = filled; changed("filled"); }

    public float getCornerWidth() { return cornerWidth; }

    public void setCornerWidth(float w) { cornerWidth = w; changed("cornerWidth"); }

    public float getLineWidth() { return lineWidth; }

    public void setLineWidth(float w) { lineWidth = w; changed("lineWidth"); }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        // Set in both styles; with FILL the paint does not use the stroke width.
        paint.setStrokeWidth(lineWidth);
        if (rectangleType == RectangleType.Ellipse) {
            canvas.drawOval(getBounds(), paint);
        } else {
            // A plain rectangle is a round rect with radius 0; only RoundRect uses cornerWidth for
            // both radii, so 1 rounds each corner by 1 label unit.
            float r = rectangleType == RectangleType.RoundRect ? cornerWidth : 0;
            canvas.drawRoundRect(getBounds(), r, r, paint);
        }
    }
}
