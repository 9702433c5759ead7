/*
 * Shows the control's print direction as a choice item, and applyValue selects the entry that
 * matches the direction enum's ordinal.
 */
package com.syrovia.editor.properties;

import com.syrovia.editor.ui.property.BaseProperty;
import com.syrovia.editor.ui.property.PropertyHost;
import com.syrovia.editor.label.control.LabelControl;
import com.syrovia.editor.ui.EditorResources;
import com.syrovia.view.menu.ChoiceItem;

public class PrintOrientationProperty extends BaseProperty {

    public PrintOrientationProperty(PropertyHost owner) {
        super(owner);
        // The check runs after super(owner), so the host must already supply a control here. Both
        // branches use the same direction list, so selecting by ordinal works for either choice.
        if (getControl() instanceof LabelControl) {
            // 标签的属性 - 打印旋转
            item = new PrintOrientationChoice(this, EditorResources.dzp_print_orientation, 0, EditorResources.print_directions);
        } else {
            // 控件的属性 - 打印方向
            item = new PrintDirectionChoice(this, EditorResources.dzp_print_direction, 0, EditorResources.print_directions);
        }
    }

    @Override
    public void applyValue(int adjustType) {
        ((ChoiceItem) item).setSelection(getControl().getPrintDirection().ordinal());
    }
}
