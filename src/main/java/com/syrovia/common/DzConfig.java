package com.syrovia.common;

import android.content.res.Resources;

/**
 * Reads boolean settings stored as string resources.
 */
public final class DzConfig {
    /** 字符串资源按 boolean 解析；资源不存在时返回 def。 */
    public static boolean getBoolean(int resId, boolean def) {
        try {
            // parseBoolean returns true only for "true" in any letter case. A resource that reads
            // "yes" gives false, not def, because def is returned only when the resource does not
            // exist.
            return Boolean.parseBoolean(DzApplication.getContext().getString(resId));
        } catch (Resources.NotFoundException e) {
            return def;
        }
    }
}
