/*
 * Touch listener for the speech page's record button. It starts and stops the recognizer and swaps
 * the hint text and button background to match the recording state.
 */
package com.syrovia.weida_label.main;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import app.label.ui.Drawables;
import app.label.ui.Strings;

class SpeechTouchListener implements View.OnTouchListener {
    final DzSpeechActivity activity;

    SpeechTouchListener(DzSpeechActivity activity) {
        this.activity = activity;
    }

    /* (non-Javadoc)
     * @see android.view.View.OnTouchListener#onTouch(android.view.View, android.view.MotionEvent)
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent e) {
        // Recording lasts only while the button is held: pressing starts it, and releasing or a
        // cancelled gesture stops it.
        switch (e.getAction()) {
            // Returning true consumes the event, so the view's own onTouchEvent is not called for
            // it.
            case MotionEvent.ACTION_DOWN:
                activity.speechRecognizer.start(activity);
                activity.hintView.setText(Strings.release_and_stop_record);
                activity.recordButton.setBackgroundResource(Drawables.toolbtn_speeching);
                return true;
            // A cancelled gesture is treated exactly like a release, so recording cannot stay on
            // after the finger leaves.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activity.speechRecognizer.stop();
                activity.recordButton.setBackgroundResource(Drawables.toolbtn_speech);
                activity.hintView.setText(Strings.press_and_start_record);
                return true;
            // Moves and other actions are not consumed and go on to the view's own touch handling.
            default:
                return false;
        }
    }
}
