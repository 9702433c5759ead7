/*
 * Click handler for a row's delete button. It asks LabelsManager to batch-delete the labels it was
 * built with, using the row's context, and passes a LabelDeleteCallback to report success.
 */
package app.label.item;

import android.view.View;

import com.syrovia.cloud.label.LabelsManager;

import java.util.List;

/**
 * 标签删除的点击事件。
 *
 * @see LabelListItem#bindView
 */
class LabelDeleteClickListener implements View.OnClickListener {
    final LabelListItem owner;
    final List<LabelsManager.LabelInfo> labels;

    LabelDeleteClickListener(LabelListItem owner, List<LabelsManager.LabelInfo> labels) {
        this.owner = owner;
        this.labels = labels;
    }

    /**
     * 点击删除按钮。
     *
     * @param v 被点击的按钮。
     */
    @Override
    public void onClick(View v) {
        LabelsManager.batchDeleteLabels(owner.context, labels, new LabelDeleteCallback(this));
    }
}
