/*
 * Binds a switch item to the movement-lock flag of the edited control, and refreshes the switch
 * from that flag in applyValue.
 */
package com.syrovia.editor.properties;

import com.syrovia.editor.ui.property.BaseProperty;
import com.syrovia.editor.ui.property.PropertyHost;
import com.syrovia.editor.ui.EditorResources;
import com.syrovia.view.menu.SwitchItem;

public class LockMovementProperty extends BaseProperty {

    public LockMovementProperty(PropertyHost owner) {
        this(owner, EditorResources.DzLabelEditor_lockMovement_prop_name);
    }

    /**
     * Protected so a subclass can reuse the switch under a different name resource.
     */
    protected LockMovementProperty(PropertyHost owner, int nameResId) {
        super(owner);
        item = new LockMovementSwitch(this, nameResId, false);
    }

    @Override
    public void applyValue(int adjustType) {
        ((SwitchItem) item).setChecked(getControl().isMovementLocked());
    }

}
