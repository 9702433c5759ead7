/*
 * Numeric corner-width property for rectangle controls. adjustValue adds a step difference to the
 * corner width of each selected RectangleControl, and getValue reads it from the first
 * RectangleControl. showInputDialog opens a decimal-number dialog handled by CornerWidthListener.
 * getValues and setValues offer no fixed value list.
 */
package com.syrovia.editor.a.c.rectangle;

import android.text.InputType;
import android.view.View;

import com.syrovia.editor.ui.EditorResources;
import com.syrovia.editor.ui.property.NumberProperty;
import com.syrovia.editor.ui.property.PropertyHost;
import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.editor.label.control.RectangleControl;
import com.syrovia.view.InputDialog;
import com.syrovia.view.ViewResources;

/**
 * 圆角宽度属性
 */
public class CornerWidthProperty extends NumberProperty {
    public CornerWidthProperty(PropertyHost aHost) {
        super(aHost, EditorResources.DzLabelEditor_cornerWidth_prop_name, 0.1f, 0.5f);
    }

    @Override
    public Float[] getValues() {
        // An empty array is returned and setValues ignores its input, so the width changes only by
        // stepping or typing.
        return new Float[0];
    }

    @Override
    public void setValues(Float[] values) {
    }

    @Override
    public void adjustValue(float aDiff) {
        // Controls that are not rectangles are skipped. For example, a width of 1.0 with aDiff 0.5
        // becomes 1.5. Any limit on the result is left to setCornerWidth.
        for (BaseControl ctrl : getControls()) {
            if (ctrl instanceof RectangleControl) {
                RectangleControl rectCtrl = (RectangleControl) ctrl;
                rectCtrl.setCornerWidth(rectCtrl.getCornerWidth() + aDiff);
            }
        }
    }

    @Override
    public float getValue() {
        // Only the first RectangleControl is read, so a multi-selection shows that control's width
        // alone.
        return getFirstControl(RectangleControl.class).getCornerWidth();
    }

    /**
     * The typed value is applied through CornerWidthListener, not through adjustValue.
     */
    @Override
    public void showInputDialog(View anchorView, String text) {
        // The input type allows digits and a decimal point, and the hint resource is the general
        // millimetre hint.
        InputDialog.show(anchorView.getContext(), EditorResources.DzLabelEditor_cornerWidth_prop_name, EditorResources.DzLabelEditor_general_hint_mm,
            new InputDialog.Params(EditorResources.DzLabelEditor_cornerWidth_prop_name, text,
                ViewResources.getText(EditorResources.DzLabelEditor_cornerWidth_prop_name), InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL), new CornerWidthListener(this));
    }
}
