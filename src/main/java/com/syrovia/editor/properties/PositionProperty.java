/*
 * Treats the control's position as a number property. getValue also takes a snapshot of x, y,
 * width and height, which getValues returns. setValues moves every selected control by an offset
 * pair.
 */
package com.syrovia.editor.properties;

import android.view.View;

import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.editor.ui.EditorResources;
import com.syrovia.editor.ui.property.NumberProperty;
import com.syrovia.editor.ui.property.PropertyHost;

public class PositionProperty extends NumberProperty {

    /**
     * Stays null until getValue has run once, so getValues returns null before that.
     */
    private Float values[] = null;

    public PositionProperty(PropertyHost owner) {
        super(owner, EditorResources.DzLabelEditor_x_prop_name, 0.5f, "");
    }

    @Override
    public void setValues(Float values[]) {
        // The entries are offsets, not coordinates: values {2, -1} move a control at (10, 10) to
        // (12, 9). Only the first two entries are read.
        for (BaseControl control : getControls()) {
            control.setX(control.getX() + values[0]);
            control.setY(control.getY() + values[1]);
        }
    }

    @Override
    public Float[] getValues() {
        return values;
    }

    // Remembers x, y, width and height of the current control for getValues()
    @Override
    public float getValue() {
        values = new Float[4];
        values[0] = getControl().getX();
        values[1] = getControl().getY();
        values[2] = getControl().getWidth();
        values[3] = getControl().getHeight();
        return getControl().getX();
    }

    @Override
    public void adjustValue(float diff) {
    }

    @Override
    public void showInputDialog(View target, String text) {
    }

}
