/*
 * Shows a dialog with one text field and passes the typed text to a listener on OK.
 */
package com.syrovia.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

import app.label.core.R;

/** 输入一行文字的对话框。 */
public final class InputDialog {
    public interface OnInputListener {
        void onInput(String text);
    }

    public static class Params {
        final String text;
        final CharSequence label;
        final int inputType;

        public Params(Object title, String text, CharSequence label, int inputType) {
            this.text = text;
            this.label = label;
            this.inputType = inputType;
        }
    }

    /** label 显示在输入框上方；点“确定”时把输入的文字交给 listener。 */
    public static void show(Context context, Object title, Object hint, Params params, OnInputListener listener) {
        EditText edit = new EditText(context);
        edit.setInputType(params.inputType);
        edit.setText(params.text);
        // hint, like title, may be a string resource id, resolved through ViewUtils.toText.
        edit.setHint(ViewUtils.toText(hint));
        // The listener gets the raw, untrimmed text and is never called on Cancel or dismissal;
        // params.label is shown as the message above the field.
        new AlertDialog.Builder(context)
                .setTitle(ViewUtils.toText(title))
                .setMessage(params.label)
                .setView(edit)
                .setPositiveButton(R.string.btn_ok, (dialog, which) -> listener.onInput(edit.getText().toString()))
                .setNegativeButton(R.string.btn_cancel, null)
                .show();
    }
}
