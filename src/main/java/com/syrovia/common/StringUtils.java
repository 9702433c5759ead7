package com.syrovia.common;

/**
 * Turns possibly null text into trimmed display text.
 */
public final class StringUtils {
    /** null 显示为空串，去掉首尾空白。 */
    public static String toDisplayText(String text) {
        return text == null ? "" : text.trim();
    }
}
