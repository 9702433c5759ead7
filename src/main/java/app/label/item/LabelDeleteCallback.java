/*
 * Receives the outcome of a batch label delete. On success it notifies the change notifier of the
 * local label collection.
 */
package app.label.item;

import com.syrovia.cloud.label.LabelsManager;

/**
 * 标签删除后的回调函数。
 *
 * @see LabelDeleteClickListener
 */
class LabelDeleteCallback implements LabelsManager.BatchDeleteLabelsCallback {
    final LabelDeleteClickListener owner;

    LabelDeleteCallback(LabelDeleteClickListener owner) {
        this.owner = owner;
    }

    /**
     * 标签删除成功。
     */
    @Override
    public void onSuccess() {
        LabelsManager.sLocalLabels.piLabelChanged.notifyChanged(6);
    }
}
