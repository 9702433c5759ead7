/*
 * Shared by FontChooser and LogoListActivity. A click calls returnResult before finish on the
 * page's activity, so the caller's DzActivity.Callback receives the object in onOk, for example a
 * FontInfo or a logo path.
 */
package com.syrovia.weida_label.main;

import android.view.View;

import com.syrovia.view.ListViewPage;
import com.syrovia.view.menu.ActionItem;

/**
 * A row that returns its object as the page's result and closes the page.
 */
class ResultItem extends ActionItem {
    final ListViewPage page;
    final Object result;

    ResultItem(ListViewPage page, Object name, Object result) {
        super(name);
        this.page = page;
        this.result = result;
    }

    @Override
    public void onClick(View v) {
        page.activity.returnResult(result);
        page.activity.finish();
    }
}
