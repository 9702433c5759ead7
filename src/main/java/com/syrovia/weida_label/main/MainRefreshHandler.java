/*
 * Handler that makes MainActivity refresh its content when it receives message 9; any other
 * message code is dropped.
 */
package com.syrovia.weida_label.main;

import android.os.Handler;
import android.os.Message;

class MainRefreshHandler extends Handler {
    final MainActivity activity;

    /**
     * The no-argument Handler constructor binds this handler to the Looper of the thread that
     * creates it.
     */
    MainRefreshHandler(MainActivity activity) {
        this.activity = activity;
    }

    /* (non-Javadoc)
     * @see android.os.Handler#handleMessage(android.os.Message)
     */
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 9:
                activity.refreshContent();
                break;
        }
    }
}
