/*
 * Handler that makes LogoListActivity refresh its content when it receives message 1; any other
 * what value is ignored.
 */
package com.syrovia.weida_label.main;

import android.os.Handler;
import android.os.Message;

class LogoListHandler extends Handler {
    final LogoListActivity activity;

    /**
     * The no-argument Handler constructor binds to the Looper of the creating thread, so this must
     * be created on a thread that has one.
     */
    LogoListHandler(LogoListActivity activity) {
        this.activity = activity;
    }

    /* (non-Javadoc)
     * @see android.os.Handler#handleMessage(android.os.Message)
     */
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.refreshContent();
                break;
        }
    }
}
