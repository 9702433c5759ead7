/*
 * Shows a name with the current choice and, on click, opens a single-choice dialog over the same
 * choices. Choices are re-read on every use, from a string-array resource or by splitting the
 * string at ';', and selection is an index into them. Picking an entry dismisses the dialog,
 * updates the shown choice, then calls onSelectionChanged.
 */
package com.syrovia.view.menu;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrovia.common.DzApplication;
import com.syrovia.view.ViewUtils;
import com.syrovia.view.ios.IOSStyleView;

/**
 * 名称和当前选项一行；点击时在单选列表中选择。
 * values：用 ";" 连接的字符串，或字符串数组资源 id。
 */
public abstract class ChoiceItem extends ItemBase {
    private final Object values;
    /**
     * Must stay within the choice count: with "Small;Large", 0 shows Small, 1 shows Large and 2
     * throws in showSelection.
     */
    private int selection;
    private TextView valueView;

    public ChoiceItem(Object name, int def, Object values) {
        super(null, name);
        this.selection = def;
        this.values = values;
    }

    /** 只改显示，不调用 onSelectionChanged。 */
    public void setSelection(int selection) {
        this.selection = selection;
        // valueView exists only after initView; before that only the index is stored.
        if (valueView != null) showSelection(valueView);
    }

    private CharSequence[] getChoices() {
        return values instanceof Integer ? DzApplication.getContext().getResources().getTextArray((Integer) values)
                : ((String) values).split(";");
    }

    protected void showSelection(TextView view) {
        view.setText(getChoices()[selection]);
    }

    @Override
    protected View initView(View convertView, ViewGroup parent) {
        LinearLayout row = newRow(parent);
        valueView = new TextView(parent.getContext());
        showSelection(valueView);
        row.addView(valueView);
        return row;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(v.getContext())
                .setTitle(ViewUtils.toText(getShownName()))
                .setSingleChoiceItems(getChoices(), selection, (dialog, which) -> {
                    dialog.dismiss();
                    setSelection(which);
                    // Always reported with adjustType 0 and EndTracking.
                    onSelectionChanged(v, 0, which, IOSStyleView.OnChangeType.EndTracking);
                })
                .show();
    }

    protected void onSelectionChanged(View view, int adjustType, int selection, IOSStyleView.OnChangeType changeType) {
    }
}
