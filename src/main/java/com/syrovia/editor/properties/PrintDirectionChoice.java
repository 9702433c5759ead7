/*
 * Behaves exactly like PrintOrientationChoice, adding only a constructor that passes its arguments
 * on.
 */
package com.syrovia.editor.properties;

/**
 * 控件的打印方向: the same choice as the label's print orientation, set on every selected control.
 */
class PrintDirectionChoice extends PrintOrientationChoice {
    PrintDirectionChoice(PrintOrientationProperty aProperty, Object aNameId, int aDefaultValue, Object aValues) {
        super(aProperty, aNameId, aDefaultValue, aValues);
    }
}
