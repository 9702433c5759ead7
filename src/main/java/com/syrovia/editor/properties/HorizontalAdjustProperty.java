/*
 * Shows a row of left, center and right adjust buttons as a property. applyValue is empty, so no
 * control state is read back into the buttons.
 */
package com.syrovia.editor.properties;

import com.syrovia.editor.ui.property.BaseProperty;
import com.syrovia.editor.ui.property.PropertyHost;
import com.syrovia.editor.ui.EditorResources;
import com.syrovia.view.ViewResources;

public class HorizontalAdjustProperty extends BaseProperty {

    public HorizontalAdjustProperty(PropertyHost owner) {
        super(owner);
        // Joins the button titles into one ';'-separated string
        String values = ViewResources.getString(EditorResources.DzLabelEditor_adjustHorizontal_buttons_left) + ";"
                + ViewResources.getString(EditorResources.DzLabelEditor_adjustHorizontal_buttons_center) + ";"
                + ViewResources.getString(EditorResources.DzLabelEditor_adjustHorizontal_buttons_right);
        // The buttons receive this property as their owner and the joined titles in left, center,
        // right order.
        item = new HorizontalAdjustButtons(this, values);
    }

    @Override
    public void applyValue(int adjustType) {
    }


}
