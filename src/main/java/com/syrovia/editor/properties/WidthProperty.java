/*
 * Exposes control width as a numeric property: getValue reads the current control's width,
 * adjustValue adds a step to every selected control, and showInputDialog opens a decimal entry
 * dialog whose result goes to a WidthInputListener. getValues returns an empty array and setValues
 * ignores its input.
 */
package com.syrovia.editor.properties;

import android.text.InputType;
import android.view.View;

import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.view.InputDialog;
import com.syrovia.view.ViewResources;
import com.syrovia.editor.ui.EditorResources;
import com.syrovia.editor.ui.property.NumberProperty;
import com.syrovia.editor.ui.property.PropertyHost;

public class WidthProperty extends NumberProperty {

    public WidthProperty(PropertyHost owner) {
        super(owner, EditorResources.DzLabelEditor_width_prop_name, 0.5f, 0.5f);
    }

    @Override
    public void adjustValue(float diff) {
        // Each control gets the same delta, so a diff of -0.5 turns widths 20 and 30 into 19.5 and
        // 29.5.
        for (BaseControl control : getControls()) {
            control.setWidth(control.getWidth() + diff);
        }
    }

    @Override
    public float getValue() {
        return getControl().getWidth();
    }

    @Override
    public void showInputDialog(View target, String text) {
        // The input type asks for decimal numbers without the signed flag, so the number keyboard
        // offers fractions but no minus sign.
        InputDialog.show(target.getContext(), EditorResources.DzLabelEditor_width_input_title,
                EditorResources.DzLabelEditor_general_hint_mm, new InputDialog.Params(
                        EditorResources.DzLabelEditor_width_input_title, text, ViewResources.getText(EditorResources.DzLabelEditor_width_input_title),
                        InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL), new WidthInputListener(this));
    }

    @Override
    public Float[] getValues() {
        return new Float[]{};
    }

    @Override
    public void setValues(Float values[]) {
    }

}
