/*
 * Click listener that forwards every click to MainActivity.onActionClick, whatever view was
 * clicked.
 */
package com.syrovia.weida_label.main;

import android.view.View;

class MainActivityClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainActivityClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(View)
     */
    @Override
    public void onClick(final View v) {
        activity.onActionClick();
    }
}
