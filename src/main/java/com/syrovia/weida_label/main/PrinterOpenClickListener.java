/*
 * Click listener that opens the printer list page from MainActivity with no result callback.
 */
package com.syrovia.weida_label.main;

import android.view.View;

import com.syrovia.view.DzActivity;
import com.syrovia.view.PrinterListActivity;

class PrinterOpenClickListener implements View.OnClickListener {
    final MainActivity activity;

    PrinterOpenClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The cast gives null the DzActivity.Callback type, which decides which launch method the call
     * binds to.
     */
    @Override
    public void onClick(final View v) {
        // 进入打印机列表界面
        PrinterListActivity.launch(activity, (DzActivity.Callback) null);
    }
}
