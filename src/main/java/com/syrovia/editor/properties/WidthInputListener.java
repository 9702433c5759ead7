/*
 * Supplies the setter ValueInputListener calls with an entered value: here each control's width.
 */
package com.syrovia.editor.properties;

import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.editor.ui.property.ValueInputListener;

/**
 * 输入宽度
 */
class WidthInputListener extends ValueInputListener {
    WidthInputListener(WidthProperty aProperty) {
        super(aProperty);
    }

    @Override
    protected void set(BaseControl ctrl, float value) {
        ctrl.setWidth(value);
    }
}
