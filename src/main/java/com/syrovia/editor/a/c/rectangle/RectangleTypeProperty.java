/*
 * Rectangle-type property. It installs a RectangleTypeSelector over the values resource with
 * default index 0. applyValue selects the entry at the ordinal of the first RectangleControl's
 * rectangle type.
 */
package com.syrovia.editor.a.c.rectangle;

import com.syrovia.editor.ui.EditorResources;
import com.syrovia.editor.ui.property.BaseProperty;
import com.syrovia.editor.ui.property.PropertyHost;
import com.syrovia.editor.label.control.RectangleControl;
import com.syrovia.view.menu.ChoiceItem;

/**
 * 矩形类型属性
 */
public class RectangleTypeProperty extends BaseProperty {
    public RectangleTypeProperty(PropertyHost aHost) {
        super(aHost);
        // The entries of the values resource must follow the RectangleControl.RectangleType
        // ordinals, since both directions map by index.
        item = new RectangleTypeSelector(this, EditorResources.DzLabelEditor_rectangleType_prop_name, 0, EditorResources.DzLabelEditor_rectangleType_values);
    }

    @Override
    public void applyValue(int adjustType) {
        RectangleControl rectCtrl = getFirstControl(RectangleControl.class);
        ((ChoiceItem) item).setSelection(rectCtrl.getRectangleType().ordinal());
    }
}
