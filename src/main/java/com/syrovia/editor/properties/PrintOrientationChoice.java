/*
 * Sets the print direction on every control of the property's host when the choice changes; with
 * nothing selected on a label, the host gives the label itself.
 */
package com.syrovia.editor.properties;

import android.view.View;

import com.syrovia.common.DzBitmap;
import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.view.ios.IOSStyleView;
import com.syrovia.view.menu.ListChoiceItem;

/**
 * 打印旋转（标签）或打印方向（控件）：设到每个选中的控件上
 */
class PrintOrientationChoice extends ListChoiceItem {
    final PrintOrientationProperty property;

    PrintOrientationChoice(PrintOrientationProperty aProperty, Object aNameId, int aDefaultValue, Object aValues) {
        super(aNameId, aDefaultValue, aValues);
        property = aProperty;
    }

    @Override
    protected void onSelectionChanged(View view, int adjustType, int selection, IOSStyleView.OnChangeType changeType) {
        for (BaseControl ctrl : property.getControls()) {
            // The row index is the ordinal of DzBitmap.Direction, so rows must follow the enum's
            // order; an index past the last constant throws.
            ctrl.setPrintDirection(DzBitmap.Direction.values()[selection]);
        }
    }
}
