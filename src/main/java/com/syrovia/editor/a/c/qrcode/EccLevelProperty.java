package com.syrovia.editor.a.c.qrcode;

import com.syrovia.editor.ui.EditorResources;
import com.syrovia.editor.ui.property.BaseProperty;
import com.syrovia.editor.ui.property.PropertyHost;
import com.syrovia.editor.label.control.QRCodeControl;
import com.syrovia.view.ResUtils;
import com.syrovia.view.menu.ChoiceItem;

/**
 * 纠错等级
 */
public class EccLevelProperty extends BaseProperty {
    public EccLevelProperty(PropertyHost aHost) {
        super(aHost);
        // Four entries joined with ";" in the order low, common, high, higher, with index 0 as the
        // default. Positions must match EccLevel ordinals, since applySelection maps by ordinal.
        item = new EccLevelSelector(this, EditorResources.DzLabelEditor_eccLevel_prop_name, 0,
            ResUtils.getString(EditorResources.DzLabelEditor_eccLevel_values_low) + ";"
                + ResUtils.getString(EditorResources.DzLabelEditor_eccLevel_values_common) + ";"
                + ResUtils.getString(EditorResources.DzLabelEditor_eccLevel_values_high) + ";"
                + ResUtils.getString(EditorResources.DzLabelEditor_eccLevel_values_higher));
    }

    @Override
    public void applySelection(int ajustType) {
        // Shows the first QR code's level.
        QRCodeControl qrcodeCtrl = getFirstControl(QRCodeControl.class);
        ((ChoiceItem) item).setSelection(qrcodeCtrl.getEccLevel().ordinal());
    }
}
