/*
 * List choice that applies the chosen line type to every selected LineControl.
 */
package com.syrovia.editor.a.c.line;

import android.view.View;

import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.editor.label.control.LineControl;
import com.syrovia.view.ios.IOSStyleView;
import com.syrovia.view.menu.ListChoiceItem;

/**
 * 线条类型
 */
class LineTypeSelector extends ListChoiceItem {
    final LineTypeProperty property;

    LineTypeSelector(LineTypeProperty aProperty, Object aNameId, int aDefaultValue, Object aValues) {
        super(aNameId, aDefaultValue, aValues);
        property = aProperty;
    }

    @Override
    protected void onSelectionChanged(View view, int adjustType, int selection, IOSStyleView.OnChangeType changeType) {
        // The selection index is used directly as a LineType ordinal, so index 1 picks
        // values()[1]. An index past the enum's end throws. Controls that are not lines are left
        // alone, and changeType is ignored.
        for (BaseControl ctrl : property.getControls()) {
            if (ctrl instanceof LineControl) {
                ((LineControl) ctrl).setLineType(LineControl.LineType.values()[selection]);
            }
        }
    }
}
