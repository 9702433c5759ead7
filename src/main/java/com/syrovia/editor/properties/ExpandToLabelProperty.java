/*
 * Wraps an expand-to-label button item as an editor property. applyValue is empty, so nothing from
 * the control is copied back into the buttons.
 */
package com.syrovia.editor.properties;

import com.syrovia.editor.ui.property.BaseProperty;
import com.syrovia.editor.ui.property.PropertyHost;
import com.syrovia.editor.ui.EditorResources;

public class ExpandToLabelProperty extends BaseProperty {

    public ExpandToLabelProperty(PropertyHost owner) {
        super(owner);
        item = new ExpandToLabelButtons(this, EditorResources.DzLabelEditor_expandToLabel_buttons);
    }

    @Override
    public void applyValue(int adjustType) {
    }


}
