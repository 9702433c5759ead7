/*
 * Sets printing on every control of the property's host when the switch changes, the label itself
 * when nothing is selected.
 */
package com.syrovia.editor.properties;

import android.view.View;

import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.view.ios.IOSStyleView;
import com.syrovia.view.menu.SwitchItem;

/**
 * 是否打印
 */
class PrintingSwitch extends SwitchItem {
    final PrintingProperty property;

    PrintingSwitch(PrintingProperty aProperty, int nameResId, boolean defaultValue) {
        super(nameResId, defaultValue);
        property = aProperty;
    }

    @Override
    protected void onCheckedChanged(View view, boolean checked, IOSStyleView.OnChangeType changeType) {
        for (BaseControl ctrl : property.getControls()) {
            ctrl.setPrinting(checked);
        }
    }
}
