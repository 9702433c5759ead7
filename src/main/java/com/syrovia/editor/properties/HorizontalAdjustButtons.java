/*
 * Lines up the host's controls horizontally on the first control's left edge, centre or right
 * edge, each button calling align with the matching fraction of the width.
 */
package com.syrovia.editor.properties;

import android.view.View;

import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.view.menu.ButtonsItem;

/**
 * Three buttons: align the left edges, the centres or the right edges of the selection to those of
 * the first control.
 */
class HorizontalAdjustButtons extends ButtonsItem {
    final HorizontalAdjustProperty owner;

    HorizontalAdjustButtons(HorizontalAdjustProperty owner, String titles) {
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

    // part: 0 left edge, 0.5 centre, 1 right edge
    void align(float part) {
        BaseControl first = owner.getControl();
        // The reference point is the first control's x plus that fraction of its width; the first
        // control stays put, since at minus its own part gives back its x.
        float at = first.getX() + first.getWidth() * part;
        for (BaseControl control : owner.getControls()) {
            // With part 0.5, a first control at x 10 and 20 wide gives a centre of 20, so a
            // control 8 wide moves to x 16.
            control.setX(at - control.getWidth() * part);
        }
    }
}
