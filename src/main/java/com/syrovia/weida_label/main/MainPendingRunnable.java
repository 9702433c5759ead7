/*
 * Runnable that applies MainActivity's pending update flags as one batch.
 */
package com.syrovia.weida_label.main;

/** 挂起重新刷新对象 */
class MainPendingRunnable implements Runnable {
    final MainActivity activity;

    MainPendingRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int flags = activity.pendingUpdates;
        // The field is cleared before performUpdate, so flags set during the update wait for the
        // next run; a value of 4097 is passed once and leaves 0 behind.
        activity.pendingUpdates = 0;
        if (flags != 0)
            activity.performUpdate(flags);
    }
}
