package com.syrovia.editor.properties;

import com.syrovia.editor.ui.property.BaseProperty;
import com.syrovia.editor.ui.property.PropertyHost;
import com.syrovia.editor.ui.EditorResources;
import com.syrovia.view.menu.SwitchItem;

public class PrintingProperty extends BaseProperty {

    public PrintingProperty(PropertyHost owner) {
        super(owner);
        item = new PrintingSwitch(this, EditorResources.DzLabelEditor_printing_prop_name, false);
    }

    /**
     * Syncs the switch with the printing flag of getControl(); adjustType is not used.
     */
    @Override
    public void applyValue(int adjustType) {
        ((SwitchItem) item).setChecked(getControl().isPrinting());
    }
}
