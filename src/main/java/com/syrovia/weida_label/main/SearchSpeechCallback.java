/*
 * Setting queryText fires the search page's TextWatcher, so afterTextChanged reruns the filter
 * with the spoken words; the cast expects the String that DzSpeechActivity returns.
 */
package com.syrovia.weida_label.main;

import android.app.Activity;

import com.syrovia.view.DzActivity;

/**
 * The spoken text becomes the search query.
 */
class SearchSpeechCallback extends DzActivity.Callback {
    final DzSearchActivity activity;

    SearchSpeechCallback(DzSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk(Activity subActivity, Object result) {
        activity.queryText.setText((String) result);
    }
}
