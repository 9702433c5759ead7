/*
 * Only onOk is overridden; the result object reaches ToastUtils.show unchanged, whatever its type.
 */
package com.syrovia.weida_label.main;

import android.app.Activity;

import com.syrovia.common.ToastUtils;
import com.syrovia.view.DzActivity;

/**
 * Shows a chosen logo path or data file name as a toast.
 */
class MainResultCallback extends DzActivity.Callback {
    @Override
    public void onOk(Activity subActivity, Object result) {
        ToastUtils.show(result);
    }
}
