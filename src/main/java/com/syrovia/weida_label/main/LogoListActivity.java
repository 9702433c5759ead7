/*
 * List page hosted by DzListViewActivity, despite its name, showing one row per logo file: the row
 * text is the file name and the result is the full path, returned through ResultItem. The list is
 * filled on create and rebuilt by refreshContent. The handler stays registered on the static
 * LogoManager.piLogoChanged only for the page's lifetime and is removed on destroy.
 */
package com.syrovia.weida_label.main;

import android.content.Context;
import android.os.Bundle;

import com.syrovia.cloud.logo.LogoManager;
import com.syrovia.common.FileUtils;
import com.syrovia.view.DzActivity;
import com.syrovia.view.DzListViewActivity;
import com.syrovia.view.ListViewPage;
import com.syrovia.view.menu.ItemsBuilder;

import app.label.core.R;

/**
 * 徽标列表：点击返回徽标文件路径
 */
public class LogoListActivity extends ListViewPage {
    final LogoListHandler handler = new LogoListHandler(this);

    protected LogoListActivity(DzActivity.Callback callback) {
        super(callback);
    }

    public static void launch(Context context, DzActivity.Callback callback) {
        DzListViewActivity.launch(context, new LogoListActivity(callback));
    }

    @Override
    public void onActivityCreate(DzActivity activity, Bundle savedInstanceState) {
        activity.setTitle(R.string.title_logos);
        refreshContent();
        LogoManager.piLogoChanged.register(handler);
        super.onActivityCreate(activity, savedInstanceState);
    }

    @Override
    public void onActivityDestroy(DzActivity activity) {
        super.onActivityDestroy(activity);
        LogoManager.piLogoChanged.unregister(handler);
    }

    void refreshContent() {
        ItemsBuilder builder = new ItemsBuilder();
        builder.beginGroup();
        // The group is opened and closed even when no logos exist.
        for (String path : LogoManager.getLogos()) {
            builder.add(new ResultItem(this, FileUtils.getFileName(path), path));
        }
        builder.endGroup();
        setItems(builder);
    }
}
