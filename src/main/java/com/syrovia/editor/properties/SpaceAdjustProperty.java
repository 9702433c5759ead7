/*
 * Shows horizontal and vertical spacing buttons as a property. applyValue is empty, so nothing is
 * read back from the control.
 */
package com.syrovia.editor.properties;

import com.syrovia.editor.ui.property.BaseProperty;
import com.syrovia.editor.ui.property.PropertyHost;
import com.syrovia.editor.ui.EditorResources;
import com.syrovia.view.ViewResources;

public class SpaceAdjustProperty extends BaseProperty {

    public SpaceAdjustProperty(PropertyHost owner) {
        super(owner);
        // Joins the button titles into one ';'-separated string
        String values = ViewResources.getString(EditorResources.DzLabelEditor_adjustSpace_buttons_horizontal) + ";"
                + ViewResources.getString(EditorResources.DzLabelEditor_adjustSpace_buttons_vertical);
        // The buttons get this property as their owner, plus both titles in one ';'-separated
        // string with the horizontal title first.
        item = new SpaceAdjustButtons(this, values);
    }

    @Override
    public void applyValue(int adjustType) {
    }


}
