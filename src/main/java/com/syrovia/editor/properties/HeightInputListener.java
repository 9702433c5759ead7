/*
 * Supplies the setter ValueInputListener calls with an entered value: here each control's height.
 */
package com.syrovia.editor.properties;

import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.editor.ui.property.ValueInputListener;

/**
 * 输入高度
 */
class HeightInputListener extends ValueInputListener {
    HeightInputListener(HeightProperty aProperty) {
        super(aProperty);
    }

    @Override
    protected void set(BaseControl ctrl, float value) {
        ctrl.setHeight(value);
    }
}
