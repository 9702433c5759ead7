/*
 * Shared abstract base for the full and part label rows; it only passes the context and label info
 * up to LabelListItem.
 */
package app.label.item;

import android.content.Context;

import com.syrovia.cloud.label.LabelsManager;

/**
 * 标签列表项的基类。
 *
 * {@link FullLabelItem}、{@link PartLabelItem}
 */
public abstract class BaseLabelItem extends LabelListItem {
    public BaseLabelItem(Context context, LabelsManager.LabelInfo labelInfo) {
        super(context, labelInfo);
    }
}
