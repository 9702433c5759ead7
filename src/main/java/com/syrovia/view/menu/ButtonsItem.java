/*
 * Builds a row of equal-width buttons from a ';'-separated title string and routes each press to
 * one of three overridable hooks by button index.
 */
package com.syrovia.view.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.syrovia.view.ViewUtils;

/** 一行 2 或 3 个按钮；titles：用 ";" 连接的标题，或内容如此的字符串资源 id。 */
public class ButtonsItem extends ItemBase {
    private final Object titles;

    public ButtonsItem(Object titles) {
        super(null, null);
        this.titles = titles;
    }

    @Override
    protected boolean isClickable() {
        // The row itself gets no click listener; only its buttons react.
        return false;
    }

    @Override
    protected View initView(View convertView, ViewGroup parent) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setPadding(24, 8, 24, 8);
        // "Save;Delete" gives two buttons, each taking half the width through weight 1 and width
        // 0.
        String[] names = ViewUtils.toText(titles).toString().split(";");
        for (int i = 0; i < names.length; i++) {
            Button button = new Button(parent.getContext());
            button.setText(names[i]);
            // The loop index is copied into an effectively final local for the lambda.
            int index = i;
            button.setOnClickListener(v -> onButtonClick(row, index));
            row.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        return row;
    }

    private void onButtonClick(View row, int index) {
        // Index 0 goes to the first hook, 1 to the second, and every higher index to the third;
        // the row is passed as parent.
        if (index == 0) onFirstButtonClick(row);
        else if (index == 1) onSecondButtonClick(row);
        else onThirdButtonClick(row);
    }

    protected void onFirstButtonClick(View parent) {
    }

    protected void onSecondButtonClick(View parent) {
    }

    protected void onThirdButtonClick(View parent) {
    }
}
