/*
 * Lines up the host's controls vertically on the first control's top edge, centre or bottom edge,
 * each button calling align with the matching fraction of the height.
 */
package com.syrovia.editor.properties;

import android.view.View;

import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.view.menu.ButtonsItem;

/**
 * Three buttons: align the top edges, the centres or the bottom edges of the selection to those of
 * the first control.
 */
class VerticalAdjustButtons extends ButtonsItem {
    final VerticalAdjustProperty owner;

    VerticalAdjustButtons(VerticalAdjustProperty owner, String titles) {
        super(titles);
        this.owner = owner;
    }

    @Override
    protected void onFirstButtonClick(View parent) {
        align(0);
    }

    @Override
    protected void onSecondButtonClick(View parent) {
        align(0.5f);
    }

    @Override
    protected void onThirdButtonClick(View parent) {
        align(1);
    }

    // part: 0 top edge, 0.5 centre, 1 bottom edge
    void align(float part) {
        BaseControl first = owner.getControl();
        // The reference point is the first control's y plus that fraction of its height; the first
        // control itself stays where it is.
        float at = first.getY() + first.getHeight() * part;
        for (BaseControl control : owner.getControls()) {
            // With part 1, a first control at y 5 and 10 high gives a bottom of 15, so a control 4
            // high moves to y 11.
            control.setY(at - control.getHeight() * part);
        }
    }
}
