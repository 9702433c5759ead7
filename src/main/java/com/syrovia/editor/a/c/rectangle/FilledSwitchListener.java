package com.syrovia.editor.a.c.rectangle;

import android.view.View;

import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.editor.label.control.RectangleControl;
import com.syrovia.view.ios.IOSStyleView;
import com.syrovia.view.menu.SwitchItem;

/**
 * 是否填充
 */
class FilledSwitchListener extends SwitchItem {
    final FilledProperty property;

    FilledSwitchListener(FilledProperty aProperty, int nameResId, boolean defaultValue) {
        super(nameResId, defaultValue);
        property = aProperty;
    }

    /**
     * The same checked state goes to every selected rectangle. changeType is ignored, so it is
     * applied on each change notification.
     */
    @Override
    protected void onCheckedChanged(View view, boolean checked, IOSStyleView.OnChangeType changeType) {
        for (BaseControl ctrl : property.getControls()) {
            if (ctrl instanceof RectangleControl) {
                ((RectangleControl) ctrl).setFilled(checked);
            }
        }
    }
}
