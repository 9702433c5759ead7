/*
 * Wraps a length in millimetres and formats it for display as a number or with "mm".
 */
package com.syrovia.editor.label.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 长度（毫米）。
 */
public class EditorLength {
    final float value;

    public EditorLength(float value) {
        this.value = value;
    }

    /** E.g. 40 gives "40", 40.5 gives "40.5" (at most two decimals). */
    public String toNumberString() {
        // HALF_UP at two places turns 40.125 into 40.13; toPlainString keeps 40.00, which
        // stripTrailingZeros makes 4E+1, printing as "40".
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public String toShownString() {
        return toNumberString() + "mm";
    }
}
