/*
 * List page, hosted by DzListViewActivity, that offers every font FontManager reports. Each row
 * shows the font name and carries its Font.FontInfo as a ResultItem result. A tap passes the
 * FontInfo to the callback given to show and closes the page. The items are set before the base
 * onActivityCreate runs.
 */
package com.syrovia.weida_label.main;

import android.content.Context;
import android.os.Bundle;

import com.syrovia.cloud.font.Font;
import com.syrovia.cloud.font.FontManager;
import com.syrovia.view.DzActivity;
import com.syrovia.view.DzListViewActivity;
import com.syrovia.view.ListViewPage;
import com.syrovia.view.menu.ItemsBuilder;

import app.label.core.R;

/**
 * 字体选择：点击返回 Font.FontInfo
 */
public class FontChooser extends ListViewPage {
    protected FontChooser(DzActivity.Callback callback) {
        super(callback);
    }

    public static void show(Context context, DzActivity.Callback callback) {
        DzListViewActivity.launch(context, new FontChooser(callback));
    }

    @Override
    public void onActivityCreate(DzActivity activity, Bundle savedInstanceState) {
        activity.setTitle(R.string.title_fonts);
        ItemsBuilder builder = new ItemsBuilder();
        builder.beginGroup();
        for (Font.FontInfo font : FontManager.getFonts()) {
            builder.add(new ResultItem(this, font.fontName, font));
        }
        builder.endGroup();
        setItems(builder);
        super.onActivityCreate(activity, savedInstanceState);
    }
}
