/*
 * Result callback for opening a label: when the sub-page reports success, the file name of the
 * chosen label is recorded through OpenedLabels.
 */
package com.syrovia.weida_label.main;

import android.app.Activity;

import com.syrovia.cloud.label.LabelsManager;
import com.syrovia.cloud.label.OpenedLabels;
import com.syrovia.view.DzActivity;

class MainLabelOpenCallback extends DzActivity.Callback {
    final MainActivity activity;

    MainLabelOpenCallback(MainActivity activity) {
        this.activity = activity;
    }

    /* (non-Javadoc)
     * @see com.syrovia.view.DzActivity.Callback#onOk(android.app.Activity, java.lang.Object)
     */
    @Override
    public void onOk(Activity subActivity, Object result) {
        // The result must be a LabelsManager.LabelInfo; any other type throws ClassCastException,
        // and a null result throws NullPointerException.
        OpenedLabels.onLabelOpened(((LabelsManager.LabelInfo) result).getFileName());
    }
}
