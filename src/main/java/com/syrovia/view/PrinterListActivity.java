/*
 * Lists known printer names in one group; a click connects that printer, returns its name and
 * closes.
 */
package com.syrovia.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.syrovia.manager.DzPrinterManager;
import com.syrovia.view.menu.ActionItem;
import com.syrovia.view.menu.ItemsBuilder;

import app.label.core.R;

/** 打印机列表：点击一台打印机即连接它，返回其名称并关闭。 */
public class PrinterListActivity extends DzListViewActivity {
    public static void launch(Context context, DzActivity.Callback callback) {
        // Goes through DzActivity.launch, so no ListViewPage is set and the activity fills its own
        // list.
        launch(context, PrinterListActivity.class, callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_printers);
        setBackText(ViewStrings.str_back, true);
        ItemsBuilder builder = new ItemsBuilder();
        builder.beginGroup();
        for (String name : DzPrinterManager.getPrinters()) {
            builder.add(new ActionItem(name) {
                @Override
                public void onClick(View v) {
                    DzPrinterManager.connect(name);
                    // returnResult marks the activity closed, so the finish that follows does not
                    // also report a cancel.
                    returnResult(name);
                    finish();
                }
            });
        }
        builder.endGroup();
        setItems(builder);
    }
}
