/*
 * Builds and shows a two-button confirm dialog.
 */
package com.syrovia.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import app.label.core.R;

public final class Dialogs {
    /** 对话框主题；0 为默认主题 */
    public static final int defaultStyle = 0;

    /** 确认对话框：点“确定”时调用 onOk。 */
    public static void confirm(Context context, Object title, Object message, DialogInterface.OnClickListener onOk, int style) {
        // A style of 0 lets AlertDialog use the context's default alert theme; Cancel has no
        // listener and just dismisses.
        new AlertDialog.Builder(context, style)
                .setTitle(ViewUtils.toText(title))
                .setMessage(ViewUtils.toText(message))
                .setPositiveButton(R.string.btn_ok, onOk)
                .setNegativeButton(R.string.btn_cancel, null)
                .show();
    }
}
