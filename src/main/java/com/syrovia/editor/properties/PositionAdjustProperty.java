/*
 * Hosts a CenterAlignAction that centers the selected controls inside their parents. applyValue is
 * empty because the action shows no value.
 */
package com.syrovia.editor.properties;

import com.syrovia.editor.ui.property.BaseProperty;
import com.syrovia.editor.ui.property.PropertyHost;
import com.syrovia.editor.ui.EditorResources;
import com.syrovia.view.ViewResources;

public class PositionAdjustProperty extends BaseProperty {

    public PositionAdjustProperty(PropertyHost owner) {
        super(owner);
        // Joins the button titles into one ';'-separated string
        String values = ViewResources.getString(EditorResources.DzLabelEditor_adjustPosition_buttons_horizontal) + ";"
                + ViewResources.getString(EditorResources.DzLabelEditor_adjustPosition_buttons_vertical);
        // The horizontal title comes first because the action's first button centers on x and its
        // second button centers on y.
        item = new CenterAlignAction(this, values);
    }

    @Override
    public void applyValue(int adjustType) {
    }

}
