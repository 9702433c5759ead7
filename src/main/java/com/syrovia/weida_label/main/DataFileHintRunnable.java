/*
 * Shows the stored text as a toast when run.
 */
package com.syrovia.weida_label.main;

import com.syrovia.common.ToastUtils;

class DataFileHintRunnable implements Runnable {
    final DataFileItem item;
    final String text;

    DataFileHintRunnable(DataFileItem item, String text) {
        this.item = item;
        this.text = text;
    }

    @Override
    public void run() {
        ToastUtils.show(text);
    }
}
