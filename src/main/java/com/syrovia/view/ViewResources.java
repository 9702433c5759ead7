/*
 * Reads string resources through the application context; getText keeps the styling spans that
 * getString drops.
 */
package com.syrovia.view;

import com.syrovia.common.DzApplication;

public final class ViewResources {
    public static String getString(int resId) {
        return DzApplication.getContext().getString(resId);
    }

    public static CharSequence getText(int resId) {
        return DzApplication.getContext().getText(resId);
    }
}
