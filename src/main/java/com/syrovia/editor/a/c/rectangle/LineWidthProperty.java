/*
 * Numeric line-width property. adjustValue passes each selected control with the step difference
 * to applyOffset, which changes only RectangleControl instances. getValue reads the width of the
 * first RectangleControl. A protected constructor takes a name id, and applyOffset can be
 * overridden, so subclasses can reuse the stepping for other names or control types.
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
 * 线宽值属性
 */
public class LineWidthProperty extends NumberProperty {
    public LineWidthProperty(PropertyHost aHost) {
        // Delegates to the protected constructor with the line-width name.
        this(aHost, EditorResources.DzLabelEditor_lineWidth_prop_name);
    }

    @Override
    public Float[] getValues() {
        return new Float[0];
    }

    @Override
    public void setValues(Float[] values) {
    }

    @Override
    public void adjustValue(float aDiff) {
        for (BaseControl ctrl : getControls()) {
            // Every control, of any type, is routed through applyOffset, so an overriding subclass
            // decides which types it changes.
            applyOffset(ctrl, aDiff);
        }
    }

    @Override
    public float getValue() {
        return getFirstControl(RectangleControl.class).getLineWidth();
    }

    protected LineWidthProperty(PropertyHost aHost, Object aNameId) {
        // Both numeric arguments to NumberProperty are 0.1 here, for this class and for any
        // subclass.
        super(aHost, aNameId, 0.1f, 0.1f);
    }

    protected void applyOffset(BaseControl ctrl, float diff) {
        if (ctrl instanceof RectangleControl) {
            RectangleControl rectCtrl = (RectangleControl) ctrl;
            // The width grows by the difference, for example 0.3 plus 0.1 gives 0.4. Other control
            // types fall through unchanged.
            rectCtrl.setLineWidth(rectCtrl.getLineWidth() + diff);
        }
    }

    @Override
    public void showInputDialog(View anchorView, String text) {
        // The title and label always use the line-width name, even when a subclass passed another
        // name id.
        InputDialog.show(anchorView.getContext(), EditorResources.DzLabelEditor_lineWidth_prop_name, EditorResources.DzLabelEditor_general_hint_mm,
            new InputDialog.Params(EditorResources.DzLabelEditor_lineWidth_prop_name, text,
                ViewResources.getText(EditorResources.DzLabelEditor_lineWidth_prop_name), InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL), new LineWidthListener(this));
    }
}
