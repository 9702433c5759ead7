/*
 * Wheel choice that applies the chosen rectangle type, by ordinal, to every selected
 * RectangleControl, and that supplies no summary text.
 */
package com.syrovia.editor.a.c.rectangle;

import android.view.View;

import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.editor.label.control.RectangleControl;
import com.syrovia.view.ios.IOSStyleView;
import com.syrovia.view.menu.WheelChoiceItem;

/**
 * 矩形类型
 */
class RectangleTypeSelector extends WheelChoiceItem {
    final RectangleTypeProperty property;

    RectangleTypeSelector(RectangleTypeProperty aProperty, Object aNameId, int aDefaultValue, Object aValues) {
        super(aNameId, aDefaultValue, aValues);
        property = aProperty;
    }

    @Override
    protected void onSelectionChanged(View view, int adjustType, int selection, IOSStyleView.OnChangeType changeType) {
        // The selection is used directly as a RectangleType ordinal, so index 2 picks values()[2].
        // Controls that are not rectangles are skipped, and adjustType and changeType are ignored.
        for (BaseControl ctrl : property.getControls()) {
            if (ctrl instanceof RectangleControl) {
                ((RectangleControl) ctrl).setRectangleType(RectangleControl.RectangleType.values()[selection]);
            }
        }
    }

    @Override
    protected Object getSummary() {
        // Returning null supplies no summary for this wheel item.
        return null;
    }
}
