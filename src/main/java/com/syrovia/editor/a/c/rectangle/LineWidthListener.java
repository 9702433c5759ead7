/*
 * Applies an entered line width to rectangle controls.
 */
package com.syrovia.editor.a.c.rectangle;

import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.editor.label.control.RectangleControl;
import com.syrovia.editor.ui.property.ValueInputListener;

/**
 * 线宽
 */
class LineWidthListener extends ValueInputListener {
    LineWidthListener(LineWidthProperty aProperty) {
        super(aProperty);
    }

    @Override
    protected void set(BaseControl ctrl, float value) {
        // Controls other than RectangleControl are skipped, so other shapes in the selection keep
        // their width.
        if (ctrl instanceof RectangleControl) ((RectangleControl) ctrl).setLineWidth(value);
    }
}
