/*
 * Applies an entered dash gap value to line controls.
 */
package com.syrovia.editor.a.c.line;

import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.editor.label.control.LineControl;
import com.syrovia.editor.ui.property.ValueInputListener;

/**
 * 虚线间隔
 */
class DashGapValueListener extends ValueInputListener {
    DashGapValueListener(DashGapProperty aProperty) {
        super(aProperty);
    }

    @Override
    protected void set(BaseControl ctrl, float value) {
        // Controls other than LineControl are skipped, so in a mixed selection only the lines
        // change.
        if (ctrl instanceof LineControl) ((LineControl) ctrl).setDashGap(value);
    }
}
