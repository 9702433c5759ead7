/*
 * Sets movementLocked on every control of the property's host when the switch changes; LabelView
 * leaves locked controls out when a drag starts.
 */
package com.syrovia.editor.properties;

import android.view.View;

import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.view.ios.IOSStyleView;
import com.syrovia.view.menu.SwitchItem;

/**
 * 锁定位置
 */
class LockMovementSwitch extends SwitchItem {
    final LockMovementProperty property;

    LockMovementSwitch(LockMovementProperty aProperty, int nameResId, boolean defaultValue) {
        super(nameResId, defaultValue);
        property = aProperty;
    }

    @Override
    protected void onCheckedChanged(View view, boolean checked, IOSStyleView.OnChangeType changeType) {
        for (BaseControl ctrl : property.getControls()) {
            ctrl.setMovementLocked(checked);
        }
    }
}
