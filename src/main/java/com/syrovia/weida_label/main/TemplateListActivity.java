/*
 * Template picker: a first group holds a search row, followed by a group of local labels and a
 * group of cloud labels, each row a FullLabelItem. Row taps and a row's buttons reach
 * TemplateListItemClickListener. The list is rebuilt whenever either static label list signals a
 * change, so updateHandler is registered in onCreate and must be removed in onDestroy.
 */
package com.syrovia.weida_label.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.syrovia.cloud.label.LabelsManager;
import com.syrovia.view.DzListViewActivity;
import com.syrovia.view.menu.ItemsBuilder;

import app.label.core.R;
import app.label.item.FullLabelItem;

/**
 * 模板列表：本地标签和云端标签
 */
public class TemplateListActivity extends DzListViewActivity {
    /** Any change to the local or cloud labels (a row's delete button among them) rebuilds the list. */
    final Handler updateHandler = new Handler(Looper.getMainLooper(), msg -> {
        // The handler runs on the main looper, so the rebuild touches views on the UI thread
        // whichever thread sent the message.
        refreshContent();
        return true;
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_templates);
        listView.setOnItemClickListener(new TemplateListItemClickListener(this));
        LabelsManager.sLocalLabels.piLabelChanged.register(updateHandler);
        LabelsManager.sCloudLabels.piLabelChanged.register(updateHandler);
        refreshContent();
    }

    @Override
    protected void onDestroy() {
        LabelsManager.sLocalLabels.piLabelChanged.unregister(updateHandler);
        LabelsManager.sCloudLabels.piLabelChanged.unregister(updateHandler);
        super.onDestroy();
    }

    void refreshContent() {
        ItemsBuilder builder = new ItemsBuilder();
        builder.beginGroup();
        builder.add(new TemplateSearchItem(this));
        builder.endGroup();
        // Local labels come before cloud ones; a list with no labels still opens and closes a
        // group.
        addLabels(builder, LabelsManager.sLocalLabels);
        addLabels(builder, LabelsManager.sCloudLabels);
        setItems(builder);
    }

    private void addLabels(ItemsBuilder builder, LabelsManager.LabelList list) {
        builder.beginGroup();
        for (LabelsManager.LabelInfo info : list.getLabels()) {
            builder.add(new FullLabelItem(this, info));
        }
        builder.endGroup();
    }
}
