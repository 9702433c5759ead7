/*
 * Handles the result of an image pick started from a LogoContentItem. It looks up the picked name
 * as an image asset on the property's control. If an asset is found, it points every selected
 * image control at that asset's file, located in the directory of that control's document.
 */
package com.syrovia.editor.a.c.image;

import com.syrovia.common.FileUtils;
import com.syrovia.editor.ui.asset.ImageAsset;
import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.editor.label.control.ImageControl;
import com.syrovia.editor.label.manager.PickManager;

/**
 * 修改图像
 */
class ImagePickCallback implements PickManager.OnPickListener {
    final LogoContentItem item;

    ImagePickCallback(LogoContentItem aItem) {
        item = aItem;
    }

    @Override
    public void onPicked(Object index, Object text) {
        // The picked text is taken as the asset name, and the index is not used. A null lookup
        // leaves every control unchanged.
        ImageAsset asset = item.property.getControl().findImage(text.toString(), false);
        if (asset != null) {
            for (BaseControl ctrl : item.property.getControls()) {
                if (ctrl instanceof ImageControl) {
                    ((ImageControl) ctrl).setImageContent(FileUtils.getDirectory(ctrl.getDocument().getFileName()) + asset.name);
                }
            }
        }
    }

    @Override
    public void onCancelled(Object text) {
    }
}
