/*
 * Supplies content for a DzListViewActivity and is told when that activity is created and
 * destroyed.
 */
package com.syrovia.view;

import android.os.Bundle;

import com.syrovia.view.menu.ItemsBuilder;

/** DzListViewActivity 中显示的页面；activity 在 onActivityCreate 之前设置。 */
public class ListViewPage {
    /**
     * Null until DzListViewActivity.onCreate assigns it, so setItems works only from
     * onActivityCreate on.
     */
    public DzListViewActivity activity;
    protected final DzActivity.Callback callback;

    public ListViewPage(DzActivity.Callback callback) {
        this.callback = callback;
    }

    public void onActivityCreate(DzActivity activity, Bundle savedInstanceState) {
    }

    public void onActivityDestroy(DzActivity activity) {
    }

    protected void setItems(ItemsBuilder builder) {
        activity.setItems(builder);
    }
}
