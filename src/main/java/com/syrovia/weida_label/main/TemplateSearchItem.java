/*
 * First row of the template list. Its click opens DzSearchActivity with a TemplateListCallback on
 * the list page, so a label picked while searching is handled as if it had been picked in the
 * template list.
 */
package com.syrovia.weida_label.main;

import android.view.View;

import com.syrovia.view.DzActivity;
import com.syrovia.view.menu.ActionItem;

import app.label.core.R;

/**
 * Opens the search page; its chosen label becomes the template list's result.
 */
class TemplateSearchItem extends ActionItem {
    final TemplateListActivity activity;

    TemplateSearchItem(TemplateListActivity activity) {
        super(R.string.btn_search);
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DzActivity.launch(activity, DzSearchActivity.class, new TemplateListCallback(activity));
    }
}
