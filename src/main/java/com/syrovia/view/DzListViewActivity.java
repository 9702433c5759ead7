/*
 * Shows a ListView under the DzActivity bar and, when launched with a ListViewPage, lets that page
 * drive it. The page travels through a static field like the callback, has activity assigned
 * before onActivityCreate, and hears onActivityDestroy before super.onDestroy runs the callback's
 * cancel.
 */
package com.syrovia.view;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import com.syrovia.view.menu.ItemsBuilder;

/** 一个列表的界面；由 ListViewPage 提供内容，或由子类直接使用。 */
public class DzListViewActivity extends DzActivity {
    /** launch() 交给下一个新建界面的页面 */
    private static ListViewPage pendingPage;
    public ListView listView;
    private ListViewPage page;

    public static void launch(Context context, ListViewPage page) {
        pendingPage = page;
        launch(context, DzListViewActivity.class, page.callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        setContentView(listView);
        // Activities started through DzActivity.launch leave this null and run without a page.
        page = pendingPage;
        pendingPage = null;
        if (page != null) {
            page.activity = this;
            page.onActivityCreate(this, savedInstanceState);
        }
    }

    @Override
    protected void onDestroy() {
        if (page != null) page.onActivityDestroy(this);
        super.onDestroy();
    }

    public void setItems(ItemsBuilder builder) {
        builder.attach(listView);
    }
}
