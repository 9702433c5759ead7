/*
 * Fill switch for rectangles. The constructor installs a FilledSwitchListener, and applyValue sets
 * the switch from the first RectangleControl's filled state. Toggling the switch then writes that
 * state to every selected rectangle.
 */
package com.syrovia.editor.a.c.rectangle;

import com.syrovia.editor.ui.EditorResources;
import com.syrovia.editor.ui.property.BaseProperty;
import com.syrovia.editor.ui.property.PropertyHost;
import com.syrovia.editor.label.control.RectangleControl;
import com.syrovia.view.menu.SwitchItem;

/**
 * 是否填充
 */
public class FilledProperty extends BaseProperty {
    public FilledProperty(PropertyHost aHost) {
        super(aHost);
        // The switch starts unchecked until applyValue copies the real state.
        item = new FilledSwitchListener(this, EditorResources.DzLabelEditor_filled_prop_name, false);
    }

    @Override
    public void applyValue(int adjustType) {
        // With several rectangles selected, only the first one's state is shown, even if the
        // others differ.
        RectangleControl control = getFirstControl(RectangleControl.class);
        ((SwitchItem) item).setChecked(control.isFilled());
    }
}
