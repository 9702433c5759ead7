/*
 * Supplies the label controls that properties read and change.
 */
package com.syrovia.editor.ui.property;

import com.syrovia.editor.label.control.BaseControl;

import java.util.List;

/** Gives the controls that the properties act on. */
public interface PropertyHost {
    List<BaseControl> getControls();
}
