/*
 * Draws a line control as a stroke along the vertical middle of its box, with the box's height as
 * the stroke width and an optional dash pattern; setLineType and setDashGap each store the value
 * and report the property's name through changed.
 */
package com.syrovia.editor.label.control;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

/** A horizontal line through the box; its height is the line's thickness. */
public class LineControl extends BaseControl {
    public enum LineType { solid, dashed }

    LineType lineType = LineType.solid;
    float dashGap = 1;

    public LineType getLineType() { return lineType; }

    public void setLineType(LineType t) { lineType = t; changed("lineType"); }

    public float getDashGap() { return dashGap; }

    public void setDashGap(float gap) { dashGap = gap; changed("dashGap"); }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(height);
        // Dashes are twice the gap long: a dashGap of 1 gives dashes of 2 and gaps of 1, in label
        // units.
        if (lineType == LineType.dashed) paint.setPathEffect(new DashPathEffect(new float[]{2 * dashGap, dashGap}, 0));
        // Drawing at y + height / 2 centres the stroke in the box, so a height of 0.4 covers y to
        // y + 0.4.
        canvas.drawLine(x, y + height / 2, x + width, y + height / 2, paint);
    }
}
