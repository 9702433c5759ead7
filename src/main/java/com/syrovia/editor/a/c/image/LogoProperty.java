/*
 * Image-content property. The constructor installs a LogoContentItem, and applyValue copies the
 * control's current image content into that item so it can be displayed.
 */
package com.syrovia.editor.a.c.image;

import com.syrovia.editor.ui.EditorResources;
import com.syrovia.editor.ui.property.BaseProperty;
import com.syrovia.editor.ui.property.PropertyHost;
import com.syrovia.editor.label.control.ImageControl;
import com.syrovia.view.menu.MenuItem;

/**
 * 图片
 */
public class LogoProperty extends BaseProperty {
    public LogoProperty(PropertyHost aHost) {
        super(aHost);
        item = new LogoContentItem(this, EditorResources.DzLabelEditor_logoContent_prop_name);
    }

    @Override
    public void applyValue(int adjustType) {
        // The cast requires getControl to return an ImageControl; any other type throws
        // ClassCastException.
        ImageControl control = (ImageControl) getControl();
        ((MenuItem.ValueItem) item).setValue(control.getImageContent());
    }
}
