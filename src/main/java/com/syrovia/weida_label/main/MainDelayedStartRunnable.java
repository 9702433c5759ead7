package com.syrovia.weida_label.main;

import android.content.Context;

import com.syrovia.view.DzActivity;

/**
 * Opens the startup screen from the main screen with no result callback.
 */
class MainDelayedStartRunnable implements Runnable {
    final MainActivity activity;

    MainDelayedStartRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        StartupActivity.launch((Context) activity, (DzActivity.Callback) null);
    }
}
