/*
 * Holds eccLevel, zoneSize and content for a code control and draws a fixed checkered square in
 * its place; the two setters store the value and report the property's name through changed.
 */
package com.syrovia.editor.label.control;

import android.graphics.Canvas;
import android.graphics.Paint;

public class QRCodeControl extends BaseControl {
    public enum EccLevel { Low, Common, High, Higher }

    public enum ZoneSize { Small, Medium, Large }

    EccLevel eccLevel = EccLevel.Low;
    ZoneSize zoneSize = ZoneSize.Small;
    String content = "";

    public EccLevel getEccLevel() { return eccLevel; }

    public void setEccLevel(EccLevel level) { eccLevel = level; changed("eccLevel"); }

    public ZoneSize getZoneSize() { return zoneSize; }

    public void setZoneSize(ZoneSize size) { zoneSize = size; changed("zoneSize"); }

    /** A placeholder: a square of 9 x 9 cells, every other one filled. */
    @Override
    public void draw(Canvas canvas, Paint paint) {
        // The shorter side sets the cell size so the grid stays square: a 20 x 18 box gives cells
        // of 2 and an 18 x 18 grid at the top-left.
        float cell = Math.min(width, height) / 9;
        for (int i = 0; i < 9; i++) {
            // Starting j at i % 2 and stepping by 2 fills the cells where i + j is even, 41 of the
            // 81.
            for (int j = i % 2; j < 9; j += 2) {
                canvas.drawRect(x + i * cell, y + j * cell, x + (i + 1) * cell, y + (j + 1) * cell, paint);
            }
        }
    }
}
