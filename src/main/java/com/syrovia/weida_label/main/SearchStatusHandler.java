/*
 * Handler that calls DzSearchActivity.refreshContent for message codes 1, 2, 3 and 4, treating
 * them the same and dropping any other code. It runs on the Looper of its creating thread.
 */
package com.syrovia.weida_label.main;

import android.os.Handler;
import android.os.Message;

class SearchStatusHandler extends Handler {
    final DzSearchActivity activity;

    SearchStatusHandler(DzSearchActivity activity) {
        this.activity = activity;
    }

    /* (non-Javadoc)
     * @see android.os.Handler#handleMessage(android.os.Message)
     */
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 1:
        case 2:
        case 3:
        case 4:
            activity.refreshContent();
            break;
        }
    }
}
