/*
 * Shows a summary in place of the chosen entry when one is given.
 */
package com.syrovia.view.menu;

import android.widget.TextView;

import com.syrovia.view.ViewUtils;

/** 可带摘要的选择行：有摘要时显示摘要，否则显示当前选项。 */
public class WheelChoiceItem extends ChoiceItem {
    public WheelChoiceItem(Object name, int def, Object values) {
        super(name, def, values);
    }

    protected Object getSummary() {
        return null;
    }

    @Override
    protected void showSelection(TextView view) {
        // setText returns false for a null or empty summary, so the default null always falls back
        // to the choice.
        if (!ViewUtils.setText(view, getSummary())) super.showSelection(view);
    }
}
