/*
 * Exposes the y coordinate of the selected controls as a numeric property: getValue reads the
 * current control's y, adjustValue shifts every selected control by the step, and showInputDialog
 * hands the typed text to a YInputListener. getValues returns an empty array and setValues ignores
 * its input.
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

public class YProperty extends NumberProperty {

    public YProperty(PropertyHost owner) {
        super(owner, EditorResources.DzLabelEditor_y_prop_name, 0.5f);
    }

    @Override
    public void adjustValue(float diff) {
        for (BaseControl control : getControls()) {
            // A diff of 0.5 moves controls at y 4 and 9 to 4.5 and 9.5, so their spacing is kept.
            control.setY(control.getY() + diff);
        }
    }

    @Override
    public float getValue() {
        return getControl().getY();
    }

    @Override
    public void showInputDialog(View target, String text) {
        // The signed flag allows a negative y to be typed.
        InputDialog.show(target.getContext(), EditorResources.DzLabelEditor_y_input_title,
                EditorResources.DzLabelEditor_general_hint_mm, new InputDialog.Params(
                        EditorResources.DzLabelEditor_y_input_title, text, ViewResources.getText(EditorResources.DzLabelEditor_y_input_title),
                        InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED), new YInputListener(this));
    }

    @Override
    public Float[] getValues() {
        return new Float[]{};
    }

    @Override
    public void setValues(Float values[]) {
    }
}
