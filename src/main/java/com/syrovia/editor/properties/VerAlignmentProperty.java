/*
 * Presents the control's vertical alignment as a four-entry choice. The entries are built from
 * string resources, and applyValue keeps the selection in step with the control.
 */
package com.syrovia.editor.properties;

import com.syrovia.editor.ui.property.BaseProperty;
import com.syrovia.editor.ui.property.PropertyHost;
import com.syrovia.editor.ui.EditorResources;
import com.syrovia.view.ViewResources;
import com.syrovia.view.menu.ChoiceItem;

public class VerAlignmentProperty extends BaseProperty {

    public VerAlignmentProperty(PropertyHost owner) {
        super(owner);
        // Joins the choices into one ';'-separated string
        String values = ViewResources.getString(EditorResources.DzLabelEditor_verAlignment_values_top) + ";"
                + ViewResources.getString(EditorResources.DzLabelEditor_verAlignment_values_center) + ";"
                + ViewResources.getString(EditorResources.DzLabelEditor_verAlignment_values_bottom) + ";"
                + ViewResources.getString(EditorResources.DzLabelEditor_verAlignment_values_stretch);
        // The entry order top, center, bottom, stretch has to follow the ordinal order of the
        // alignment enum, because applyValue selects the entry by ordinal; for example, ordinal 0
        // highlights top.
        item = new VerAlignmentChoice(this, EditorResources.DzLabelEditor_verAlignment_prop_name, 0, values);
    }

    @Override
    public void applyValue(int adjustType) {
        ((ChoiceItem) item).setSelection(getControl().getVerAlignment().ordinal());
    }
}
