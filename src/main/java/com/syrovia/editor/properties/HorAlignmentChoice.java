/*
 * Sets the horizontal alignment on every control of the property's host, taking the chosen row
 * index as the ordinal of BaseControl.HorAlignment.
 */
package com.syrovia.editor.properties;

import android.view.View;

import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.view.ios.IOSStyleView;
import com.syrovia.view.menu.ListChoiceItem;

/**
 * 水平对齐
 */
class HorAlignmentChoice extends ListChoiceItem {
    final HorAlignmentProperty property;

    HorAlignmentChoice(HorAlignmentProperty aProperty, Object aNameId, int aDefaultValue, Object aValues) {
        super(aNameId, aDefaultValue, aValues);
        property = aProperty;
    }

    @Override
    protected void onSelectionChanged(View view, int adjustType, int selection, IOSStyleView.OnChangeType changeType) {
        for (BaseControl ctrl : property.getControls()) {
            // Rows must follow the enum's declaration order; an index past the last constant
            // throws.
            ctrl.setHorAlignment(BaseControl.HorAlignment.values()[selection]);
        }
    }
}
