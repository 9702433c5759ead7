/*
 * Ties a switch menu item to the anti-print flag of the edited control: the constructor builds the
 * switch, getFooterHint supplies a hint resource, and applyValue copies the control's current flag
 * into the switch.
 */
package com.syrovia.editor.properties;

import com.syrovia.editor.ui.property.BaseProperty;
import com.syrovia.editor.ui.property.PropertyHost;
import com.syrovia.editor.ui.EditorResources;
import com.syrovia.view.menu.SwitchItem;

public class AntiPrintProperty extends BaseProperty {

    public AntiPrintProperty(PropertyHost owner) {
        this(owner, EditorResources.DzLabelEditor_antiPrint_prop_name);
    }

    /**
     * Protected so a subclass can reuse the same switch under a different name resource.
     */
    protected AntiPrintProperty(PropertyHost owner, int nameResId) {
        super(owner);
        item = new AntiPrintSwitch(this, nameResId, false);
    }

    @Override
    protected Object getFooterHint() {
        return EditorResources.DzLabelEditor_antiPrint_footerHint;
    }

    @Override
    public void applyValue(int adjustType) {
        ((SwitchItem) item).setChecked(getControl().isAntiPrint());
    }

}
