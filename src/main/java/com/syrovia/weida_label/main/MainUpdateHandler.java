/*
 * Handler that maps messages 11, 12 and 13 to MainActivity.onLabelsChanged. All three codes are
 * handled the same way, and any other code is ignored.
 */
package com.syrovia.weida_label.main;

import android.os.Handler;
import android.os.Message;

class MainUpdateHandler extends Handler {
    final MainActivity activity;

    MainUpdateHandler(MainActivity activity) {
        this.activity = activity;
    }

    /* (non-Javadoc)
     * @see android.os.Handler#handleMessage(android.os.Message)
     */
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 11:
        case 12:
        case 13:
            activity.onLabelsChanged();
            break;
        }
    }
}
