/*
 * Callback that passes a sub-page's successful result up unchanged as TemplateListActivity's own
 * result and then closes the list, so a choice made on a deeper page reaches the list's caller.
 */
package com.syrovia.weida_label.main;

import android.app.Activity;

import com.syrovia.view.DzActivity;

class TemplateListCallback extends DzActivity.Callback {
    final TemplateListActivity activity;

    TemplateListCallback(TemplateListActivity activity) {
        this.activity = activity;
    }

    /* (non-Javadoc)
     * @see com.syrovia.view.DzActivity.Callback#onOk(android.app.Activity, java.lang.Object)
     */
    @Override
    public void onOk(Activity subActivity, Object result) {
        activity.returnResult(result);
        activity.finish();
    }
}
