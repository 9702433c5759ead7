/*
 * Presents the control's horizontal alignment as a four-entry choice. The entries are built from
 * string resources, and applyValue keeps the selection in step with the control.
 */
package com.syrovia.editor.properties;

import com.syrovia.editor.ui.property.BaseProperty;
import com.syrovia.editor.ui.property.PropertyHost;
import com.syrovia.editor.ui.EditorResources;
import com.syrovia.view.ViewResources;
import com.syrovia.view.menu.ChoiceItem;

public class HorAlignmentProperty extends BaseProperty {

    public HorAlignmentProperty(PropertyHost owner) {
        super(owner);
        // Joins the choices into one ';'-separated string
        String values = ViewResources.getString(EditorResources.DzLabelEditor_horAlignment_values_left) + ";"
                + ViewResources.getString(EditorResources.DzLabelEditor_horAlignment_values_center) + ";"
                + ViewResources.getString(EditorResources.DzLabelEditor_horAlignment_values_right) + ";"
                + ViewResources.getString(EditorResources.DzLabelEditor_horAlignment_values_stretch);
        // The entry order left, center, right, stretch has to follow the ordinal order of the
        // alignment enum, because applyValue selects the entry by ordinal; for example, ordinal 2
        // highlights the third entry.
        item = new HorAlignmentChoice(this, EditorResources.DzLabelEditor_horAlignment_prop_name, 0, values);
    }

    @Override
    public void applyValue(int adjustType) {
        ((ChoiceItem) item).setSelection(getControl().getHorAlignment().ordinal());
    }
}
