/*
 * Lists the local and then the cloud labels whose shown name contains the query, ignoring case, in
 * one group. refreshContent rebuilds the list on every edit of queryText and on any change signal
 * from either label list. Speech input also triggers it, because SearchSpeechCallback sets the
 * field's text and so fires afterTextChanged. Row taps go to SearchItemClickListener. The handler
 * registered in onCreate must be removed in onDestroy, because the label lists are static and
 * would otherwise keep notifying a dead page.
 */
package com.syrovia.weida_label.main;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.syrovia.cloud.label.LabelsManager;
import com.syrovia.view.DzActivity;
import com.syrovia.view.DzListViewActivity;
import com.syrovia.view.menu.ItemsBuilder;

import app.label.core.R;
import app.label.item.PartLabelItem;

import java.util.Locale;

/**
 * 标签搜索：名称包含查询文字的标签
 */
public class DzSearchActivity extends DzListViewActivity implements TextWatcher {
    EditText queryText;
    /**
     * One handler instance serves both label lists, so the same object can be unregistered from
     * each.
     */
    final SearchUpdateHandler updateHandler = new SearchUpdateHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_search);
        queryText = new EditText(this);
        queryText.setHint(R.string.hint_search);
        queryText.addTextChangedListener(this);
        Button voice = new Button(this);
        voice.setText(R.string.btn_voice);
        voice.setOnClickListener(v -> DzActivity.launch(this, DzSpeechActivity.class, new SearchSpeechCallback(this)));
        LinearLayout bar = new LinearLayout(this);
        bar.addView(queryText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(voice);
        // The query bar goes above the list.
        ((ViewGroup) listView.getParent()).removeView(listView);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        // Height 0 with weight 1 lets the list take all the height the query bar leaves.
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        listView.setOnItemClickListener(new SearchItemClickListener(this));
        LabelsManager.sLocalLabels.piLabelChanged.register(updateHandler);
        LabelsManager.sCloudLabels.piLabelChanged.register(updateHandler);
        // queryText already exists at this point, which refreshContent reads.
        refreshContent();
    }

    @Override
    protected void onDestroy() {
        LabelsManager.sLocalLabels.piLabelChanged.unregister(updateHandler);
        LabelsManager.sCloudLabels.piLabelChanged.unregister(updateHandler);
        super.onDestroy();
    }

    void refreshContent() {
        // Both sides are lowered with Locale.ROOT, so a query "sam" matches the name "Sample"
        // whatever the device language is.
        String query = queryText.getText().toString().toLowerCase(Locale.ROOT);
        ItemsBuilder builder = new ItemsBuilder();
        builder.beginGroup();
        // A label present in both lists is matched and added once per list.
        for (LabelsManager.LabelList list : new LabelsManager.LabelList[]{LabelsManager.sLocalLabels, LabelsManager.sCloudLabels}) {
            for (LabelsManager.LabelInfo info : list.getLabels()) {
                if (info.getShownLabelName().toLowerCase(Locale.ROOT).contains(query))
                    builder.add(new PartLabelItem(this, info));
            }
        }
        builder.endGroup();
        setItems(builder);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every change rebuilds the whole list, including text set by speech input.
        refreshContent();
    }
}
