/*
 * Exposes control height as a numeric property: getValue reads the current control's height,
 * adjustValue adds a step to every selected control, and showInputDialog opens a decimal entry
 * dialog whose result goes to a HeightInputListener. getValues returns an empty array and
 * setValues ignores its input.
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

public class HeightProperty extends NumberProperty {

    public HeightProperty(PropertyHost owner) {
        super(owner, EditorResources.DzLabelEditor_height_prop_name, 0.5f, 0.5f);
    }

    @Override
    public void adjustValue(float diff) {
        // Each control gets the same delta, so a diff of 0.5 turns heights 10 and 12 into 10.5 and
        // 12.5.
        for (BaseControl control : getControls()) {
            control.setHeight(control.getHeight() + diff);
        }
    }

    @Override
    public float getValue() {
        return getControl().getHeight();
    }

    @Override
    public void showInputDialog(View target, String text) {
        InputDialog.show(target.getContext(), EditorResources.DzLabelEditor_height_input_title,
                EditorResources.DzLabelEditor_general_hint_mm, new InputDialog.Params(
                        EditorResources.DzLabelEditor_height_input_title, text, ViewResources.getText(EditorResources.DzLabelEditor_height_input_title),
                        InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL), new HeightInputListener(this));
    }

    @Override
    public Float[] getValues() {
        return new Float[]{};
    }

    @Override
    public void setValues(Float values[]) {
    }
}
