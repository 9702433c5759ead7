/*
 * Handler for the splash page that reacts only to DzApplication.MSG_INITIALIZED. It initializes
 * OperationalControl, tells the splash activity the app is ready, and then notifies
 * DzApplication.initCallback, in that order.
 */
package com.syrovia.weida_label.main;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.syrovia.cloud.operational.OperationalControl;
import com.syrovia.common.DzApplication;

class SplashHandler extends Handler {
    final DzSplashActivity activity;

    SplashHandler(DzSplashActivity activity) {
        this.activity = activity;
    }

    /* (non-Javadoc)
     * @see android.os.Handler#handleMessage(android.os.Message)
     */
    @Override
    public void handleMessage(@NonNull Message msg) {
        if (msg.what == DzApplication.MSG_INITIALIZED) {
            OperationalControl.init();
            activity.onAppReady();
            // initCallback must be set by the time the message arrives, or this call throws
            // NullPointerException.
            DzApplication.initCallback.onInitialized();
        }
    }
}
