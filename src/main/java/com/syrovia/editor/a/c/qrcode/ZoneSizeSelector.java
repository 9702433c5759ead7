/*
 * List choice that writes the chosen zone size to every selected QRCodeControl, using the
 * selection index as a ZoneSize ordinal.
 */
package com.syrovia.editor.a.c.qrcode;

import android.view.View;

import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.editor.label.control.QRCodeControl;
import com.syrovia.view.ios.IOSStyleView;
import com.syrovia.view.menu.ListChoiceItem;

/**
 * 点阵大小
 */
class ZoneSizeSelector extends ListChoiceItem {
    final ZoneSizeProperty property;

    ZoneSizeSelector(ZoneSizeProperty aProperty, Object aNameId, int aDefaultValue, Object aValues) {
        super(aNameId, aDefaultValue, aValues);
        property = aProperty;
    }

    @Override
    protected void onSelectionChanged(View view, int adjustType, int selection, IOSStyleView.OnChangeType changeType) {
        // adjustType and changeType are ignored, so every notification is applied. Controls that
        // are not QR codes are skipped. An index beyond ZoneSize's length throws.
        for (BaseControl ctrl : property.getControls()) {
            if (ctrl instanceof QRCodeControl) {
                ((QRCodeControl) ctrl).setZoneSize(QRCodeControl.ZoneSize.values()[selection]);
            }
        }
    }
}
