/*
 * Rebuilds the account activity's menu on every message, whatever it contains.
 */
package com.syrovia.weida_label.main;

import android.os.Handler;
import android.os.Message;

/**
 * Any login change rebuilds the account menu.
 */
class AccountLoginHandler extends Handler {
    final AccountActivity activity;

    /**
     * The no-argument Handler constructor binds to the creating thread's Looper, so this must be
     * created on a thread that has one.
     */
    AccountLoginHandler(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.buildMenu();
    }
}
