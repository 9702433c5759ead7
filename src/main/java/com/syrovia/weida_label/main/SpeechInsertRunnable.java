/*
 * Runnable that puts recognized text into the speech page's edit box at the caret position.
 */
package com.syrovia.weida_label.main;

import android.text.Editable;

class SpeechInsertRunnable implements Runnable {
    final DzSpeechActivity activity;
    final String text;

    SpeechInsertRunnable(DzSpeechActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        Editable edit = activity.editText.getEditableText();
        int index = activity.editText.getSelectionStart();
        // A negative start means there is no selection, and a start at the end is the same as
        // appending: for "abc" with caret 1, "X" gives "aXbc", while caret 3 appends. A selected
        // range is not replaced.
        if (index < 0 || index >= edit.length()) {
            edit.append(text);
        } else {
            edit.insert(index, text);
        }
    }
}
