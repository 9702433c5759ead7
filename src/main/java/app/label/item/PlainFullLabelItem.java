/*
 * The same full-display row and layout as FullLabelItem, but it extends LabelListItem directly
 * instead of BaseLabelItem. The view is inflated only when none is recycled and is filled by
 * bindView.
 */
package app.label.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrovia.cloud.label.LabelsManager;

import app.label.core.R;

/**
 * 标签列表项（列表时全显方式），直接继承自 {@link LabelListItem}。
 */
public class PlainFullLabelItem extends LabelListItem {
    public PlainFullLabelItem(Context context, LabelsManager.LabelInfo labelInfo) {
        super(context, labelInfo);
    }

    @Override
    protected View initView(View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with a null parent means the root layout params from the XML are not
            // applied.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_label_full_ios, null);
        }

        bindView(convertView);
        return convertView;
    }
}
