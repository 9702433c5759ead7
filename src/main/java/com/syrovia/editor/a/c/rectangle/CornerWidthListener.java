/*
 * Applies an entered corner width to rectangle controls.
 */
package com.syrovia.editor.a.c.rectangle;

import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.editor.label.control.RectangleControl;
import com.syrovia.editor.ui.property.ValueInputListener;

/**
 * 圆角宽度
 */
class CornerWidthListener extends ValueInputListener {
    CornerWidthListener(CornerWidthProperty aProperty) {
        super(aProperty);
    }

    @Override
    protected void set(BaseControl ctrl, float value) {
        // Controls that are not RectangleControl are skipped, so a mixed selection leaves them
        // unchanged.
        if (ctrl instanceof RectangleControl) ((RectangleControl) ctrl).setCornerWidth(value);
    }
}
