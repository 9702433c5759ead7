/*
 * Shows a row of top, center and bottom adjust buttons as a property. applyValue is empty, so no
 * control state is read back into the buttons.
 */
package com.syrovia.editor.properties;

import com.syrovia.editor.ui.property.BaseProperty;
import com.syrovia.editor.ui.property.PropertyHost;
import com.syrovia.editor.ui.EditorResources;
import com.syrovia.view.ViewResources;

public class VerticalAdjustProperty extends BaseProperty {

    public VerticalAdjustProperty(PropertyHost owner) {
        super(owner);
        // Joins the button titles into one ';'-separated string
        String values = ViewResources.getString(EditorResources.DzLabelEditor_adjustVertical_buttons_top) + ";"
                + ViewResources.getString(EditorResources.DzLabelEditor_adjustVertical_buttons_center) + ";"
                + ViewResources.getString(EditorResources.DzLabelEditor_adjustVertical_buttons_bottom);
        // The buttons receive this property as their owner and the joined titles in top, center,
        // bottom order.
        item = new VerticalAdjustButtons(this, values);
    }

    @Override
    public void applyValue(int adjustType) {
    }

}
