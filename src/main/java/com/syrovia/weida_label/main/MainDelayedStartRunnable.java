/*
 * Runnable that, when run, opens the startup page from MainActivity with no result callback.
 */
package com.syrovia.weida_label.main;

class MainDelayedStartRunnable implements Runnable {
    final MainActivity activity;

    MainDelayedStartRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        StartupActivity.launch(activity, null);
    }
}
