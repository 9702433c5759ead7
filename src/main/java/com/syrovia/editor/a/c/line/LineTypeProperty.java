/*
 * Line-type property. It builds a list choice with solid and dashed entries joined by ";" and
 * defaulting to index 0. applyValue selects the entry at the ordinal of the first LineControl's
 * line type.
 */
package com.syrovia.editor.a.c.line;

import com.syrovia.editor.ui.EditorResources;
import com.syrovia.editor.ui.property.BaseProperty;
import com.syrovia.editor.ui.property.PropertyHost;
import com.syrovia.editor.label.control.LineControl;
import com.syrovia.view.ViewResources;
import com.syrovia.view.menu.ChoiceItem;

/**
 * 线条类型属性
 */
public class LineTypeProperty extends BaseProperty {
    public LineTypeProperty(PropertyHost aHost) {
        super(aHost);
        // The entry order must match the LineControl.LineType ordinals, because applyValue and
        // LineTypeSelector both map between index and ordinal.
        item = new LineTypeSelector(this, EditorResources.DzLabelEditor_lineType_prop_name, 0,
            ViewResources.getString(EditorResources.DzLabelEditor_lineType_values_solid) + ";"
                + ViewResources.getString(EditorResources.DzLabelEditor_lineType_values_dashed));
    }

    @Override
    public void applyValue(int adjustType) {
        LineControl lineCtrl = getFirstControl(LineControl.class);
        ((ChoiceItem) item).setSelection(lineCtrl.getLineType().ordinal());
    }
}
