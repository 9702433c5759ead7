/*
 * Parses dialog text as a float and hands it to every control of the property.
 */
package com.syrovia.editor.ui.property;

import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.view.InputDialog;

/**
 * Sets the typed number on every selected control; text that is not a number changes nothing.
 */
public abstract class ValueInputListener implements InputDialog.OnInputListener {
    final BaseProperty property;

    protected ValueInputListener(BaseProperty property) {
        this.property = property;
    }

    /** Sets the value when the control fits. */
    protected abstract void set(BaseControl control, float value);

    @Override
    public void onInput(String text) {
        float value;
        try {
            // Trimming lets " 2.5 " parse; any RuntimeException, such as a NumberFormatException
            // for "2,5" or a null text, ends the method with nothing changed.
            value = Float.parseFloat(text.trim());
        } catch (RuntimeException e) {
            return;
        }
        for (BaseControl control : property.getControls()) set(control, value);
        // Refreshes the property display once, after all controls are set.
        property.applyValue(0);
    }
}
