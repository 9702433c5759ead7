/*
 * Supplies the setter ValueInputListener calls with an entered value: here each control's y.
 */
package com.syrovia.editor.properties;

import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.editor.ui.property.ValueInputListener;

/**
 * 输入 Y
 */
class YInputListener extends ValueInputListener {
    YInputListener(YProperty aProperty) {
        super(aProperty);
    }

    @Override
    protected void set(BaseControl ctrl, float value) {
        ctrl.setY(value);
    }
}
