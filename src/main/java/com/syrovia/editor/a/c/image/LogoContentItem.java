/*
 * Menu entry that shows the current image content. When clicked, it opens the control's picker
 * with an ImagePickCallback, which writes the pick back to the selected image controls.
 */
package com.syrovia.editor.a.c.image;

import android.view.View;

import com.syrovia.editor.ui.EditorResources;
import com.syrovia.view.menu.MenuItem;

/**
 * 修改图像
 */
class LogoContentItem extends MenuItem.ValueItem {
    final LogoProperty property;

    LogoContentItem(LogoProperty aProperty, int aNameId) {
        super(aNameId);
        property = aProperty;
    }

    @Override
    protected Object getDisplayValue() {
        // A value that is not a string, including null, shows the "none" resource instead.
        if (this.value instanceof String) {
            return this.value;
        } else {
            return EditorResources.DzLabelEditor_imageContent_none;
        }
    }

    @Override
    public void onClick(View view) {
        property.getControl().getPicker().pick(property.getControl(), new ImagePickCallback(this));
    }
}
