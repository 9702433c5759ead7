/*
 * Spaces the host's controls evenly along one axis, the first button horizontally and the second
 * vertically. space sorts a copy by leading edge, measures the union of all bounds and the summed
 * sizes, then lays the controls out from the union's leading edge with one equal gap between
 * neighbours. LabelControl offers this row only for two or more selected controls.
 */
package com.syrovia.editor.properties;

import android.graphics.RectF;
import android.view.View;

import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.view.menu.ButtonsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Two buttons: equal gaps between the selected controls, horizontally or vertically. The first and
 * the farthest edge stay; the controls keep their order.
 */
class SpaceAdjustButtons extends ButtonsItem {
    final SpaceAdjustProperty owner;

    SpaceAdjustButtons(SpaceAdjustProperty owner, String titles) {
        super(titles);
        this.owner = owner;
    }

    @Override
    protected void onFirstButtonClick(View parent) {
        space(true);
    }

    @Override
    protected void onSecondButtonClick(View parent) {
        space(false);
    }

    void space(boolean hor) {
        // Copied so sorting does not reorder the host's list.
        List<BaseControl> controls = new ArrayList<>(owner.getControls());
        // Sorting by the leading edge makes the spacing follow position on the label, not
        // selection order.
        controls.sort((a, b) -> Float.compare(hor ? a.getX() : a.getY(), hor ? b.getX() : b.getY()));
        // A copy, so union does not change the first control's own bounds.
        RectF all = new RectF(controls.get(0).getBounds());
        float sizes = 0;
        for (BaseControl control : controls) {
            all.union(control.getBounds());
            sizes += hor ? control.getWidth() : control.getHeight();
        }
        // The gap is the span minus the summed sizes, shared by count minus one gaps: widths 10,
        // 10 and 10 over a span from 0 to 50 give (50 - 30) / 2 = 10, and overlapping controls can
        // give a negative gap.
        float gap = ((hor ? all.width() : all.height()) - sizes) / (controls.size() - 1);
        float at = hor ? all.left : all.top;
        // Continuing the example, the controls land at x 0, 20 and 40.
        for (BaseControl control : controls) {
            if (hor) {
                control.setX(at);
                at += control.getWidth() + gap;
            } else {
                control.setY(at);
                at += control.getHeight() + gap;
            }
        }
    }
}
