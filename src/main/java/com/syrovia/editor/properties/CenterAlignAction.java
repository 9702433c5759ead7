/*
 * Provides a two-button action that centers each control returned by the owning property within
 * its parent's bounds, with one button for each axis.
 */
package com.syrovia.editor.properties;

import android.view.View;

import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.view.menu.ButtonsItem;

class CenterAlignAction extends ButtonsItem {

    final PositionAdjustProperty owner;

    CenterAlignAction(PositionAdjustProperty owner, String title) {
        super(title);
        this.owner = owner;
    }

    // Centers the controls horizontally in their parent
    @Override
    protected void onFirstButtonClick(View parent) {
        for (BaseControl control : owner.getControls()) {
            // Sets the left edge so that the control's midpoint lands on the parent's center. For
            // example, a parent centerX of 40 and a width of 20 give x = 30.
            control.setX(control.getParent().getBounds().centerX() - control.getWidth() / 2.0F);
        }
    }

    // Centers the controls vertically in their parent
    @Override
    protected void onSecondButtonClick(View parent) {
        for (BaseControl control : owner.getControls()) {
            // Uses the same rule on the y axis: a parent centerY of 25 and a height of 10 give y =
            // 20.
            control.setY(control.getParent().getBounds().centerY() - control.getHeight() / 2.0F);
        }
    }

}
