package com.syrovia.common;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast with the application context, so it needs no Activity.
 */
public final class ToastUtils {
    /** text 为字符串资源 id（Integer）或文本。 */
    public static void show(Object text) {
        Context context = DzApplication.getContext();
        // An Integer is looked up as a resource id. Anything else goes through String.valueOf, so
        // null is shown as the text "null".
        CharSequence s = text instanceof Integer ? context.getText((Integer) text) : String.valueOf(text);
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
    }
}
