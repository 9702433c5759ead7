/*
 * Zone-size property for QR code controls. It installs a ZoneSizeSelector over the values resource
 * with default index 0. applyValue selects the entry at the ordinal of the first QRCodeControl's
 * zone size.
 */
package com.syrovia.editor.a.c.qrcode;

import com.syrovia.editor.ui.EditorResources;
import com.syrovia.editor.ui.property.BaseProperty;
import com.syrovia.editor.ui.property.PropertyHost;
import com.syrovia.editor.label.control.QRCodeControl;
import com.syrovia.view.menu.ChoiceItem;

/**
 * 点阵大小
 */
public class ZoneSizeProperty extends BaseProperty {
    public ZoneSizeProperty(PropertyHost aHost) {
        super(aHost);
        // The entries of the values resource must be in the same order as QRCodeControl.ZoneSize.
        item = new ZoneSizeSelector(this, EditorResources.DzLabelEditor_zoneSize_prop_name, 0, EditorResources.DzLabelEditor_zoneSize_values);
    }

    @Override
    public void applyValue(int adjustType) {
        QRCodeControl qrcodeCtrl = getFirstControl(QRCodeControl.class);
        ((ChoiceItem) item).setSelection(qrcodeCtrl.getZoneSize().ordinal());
    }
}
