/*
 * Stretches each control of the property's host across the label: the first button sets x to 0 and
 * the width to the parent's width, the second does the same with y and height.
 */
package com.syrovia.editor.properties;

import android.view.View;

import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.view.menu.ButtonsItem;

/**
 * Two buttons: the selected controls fill the label's width, or its height.
 */
class ExpandToLabelButtons extends ButtonsItem {
    final ExpandToLabelProperty owner;

    ExpandToLabelButtons(ExpandToLabelProperty owner, Object titles) {
        super(titles);
        this.owner = owner;
    }

    @Override
    protected void onFirstButtonClick(View parent) {
        for (BaseControl control : owner.getControls()) {
            control.setX(0);
            // getParent is the label that LabelControl.load linked; for the label itself it is the
            // label, so its width stays the same.
            control.setWidth(control.getParent().getWidth());
        }
    }

    @Override
    protected void onSecondButtonClick(View parent) {
        for (BaseControl control : owner.getControls()) {
            control.setY(0);
            control.setHeight(control.getParent().getHeight());
        }
    }
}
