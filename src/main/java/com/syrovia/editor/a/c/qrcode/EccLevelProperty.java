package com.syrovia.editor.a.c.qrcode;

import com.syrovia.editor.ui.EditorResources;
import com.syrovia.editor.ui.property.BaseProperty;
import com.syrovia.editor.ui.property.PropertyHost;
import com.syrovia.editor.label.control.QRCodeControl;
import com.syrovia.view.ViewResources;
import com.syrovia.view.menu.ChoiceItem;

/**
 * 纠错等级
 */
public class EccLevelProperty extends BaseProperty {
    public EccLevelProperty(PropertyHost aHost) {
        super(aHost);
        // Four entries joined with ";" in the order low, common, high, higher, with index 0 as the
        // default. Positions must match EccLevel ordinals, since applyValue maps by ordinal.
        item = new EccLevelSelector(this, EditorResources.DzLabelEditor_eccLevel_prop_name, 0,
            ViewResources.getString(EditorResources.DzLabelEditor_eccLevel_values_low) + ";"
                + ViewResources.getString(EditorResources.DzLabelEditor_eccLevel_values_common) + ";"
                + ViewResources.getString(EditorResources.DzLabelEditor_eccLevel_values_high) + ";"
                + ViewResources.getString(EditorResources.DzLabelEditor_eccLevel_values_higher));
    }

    @Override
    public void applyValue(int adjustType) {
        // Shows the first QR code's level.
        QRCodeControl qrcodeCtrl = getFirstControl(QRCodeControl.class);
        ((ChoiceItem) item).setSelection(qrcodeCtrl.getEccLevel().ordinal());
    }
}
