/*
 * Numeric dash-gap property for line controls. adjustValue adds a step difference to the gap of
 * each selected LineControl, and getValue reads the gap from the first LineControl.
 * showInputDialog opens a decimal-number dialog whose result goes to DashGapValueListener.
 * getValues and setValues offer no fixed value list.
 */
package com.syrovia.editor.a.c.line;

import android.text.InputType;
import android.view.View;

import com.syrovia.editor.ui.EditorResources;
import com.syrovia.editor.ui.property.NumberProperty;
import com.syrovia.editor.ui.property.PropertyHost;
import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.editor.label.control.LineControl;
import com.syrovia.view.InputDialog;
import com.syrovia.view.ViewResources;

/**
 * 虚线间隔属性
 */
public class DashGapProperty extends NumberProperty {
    public DashGapProperty(PropertyHost aHost) {
        super(aHost, EditorResources.DzLabelEditor_dashGap_prop_name, 0.25f, 0.1f);
    }

    @Override
    public Float[] getValues() {
        // An empty array is returned and setValues ignores its input, so stepping and typing are
        // the only ways to change the gap.
        return new Float[0];
    }

    @Override
    public void setValues(Float[] values) {
    }

    @Override
    public void adjustValue(float aDiff) {
        // Controls that are not lines are skipped, so a mixed selection changes only its lines.
        // For example, a gap of 1.0 with aDiff -0.25 becomes 0.75. No clamping happens here.
        for (BaseControl ctrl : getControls()) {
            if (ctrl instanceof LineControl) {
                LineControl lineCtrl = (LineControl) ctrl;
                lineCtrl.setDashGap(lineCtrl.getDashGap() + aDiff);
            }
        }
    }

    @Override
    public float getValue() {
        // Only the first LineControl is read, so with several lines selected the shown value may
        // differ from the other gaps.
        return getFirstControl(LineControl.class).getDashGap();
    }

    /**
     * The typed value is applied through DashGapValueListener, not through adjustValue.
     */
    @Override
    public void showInputDialog(View anchorView, String text) {
        // The input type allows digits with a decimal point. The same name resource serves as
        // title, field name and label.
        InputDialog.show(anchorView.getContext(), EditorResources.DzLabelEditor_dashGap_prop_name, EditorResources.DzLabelEditor_general_hint_mm,
            new InputDialog.Params(EditorResources.DzLabelEditor_dashGap_prop_name, text, ViewResources.getText(EditorResources.DzLabelEditor_dashGap_prop_name), InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL), new DashGapValueListener(this));
    }
}
