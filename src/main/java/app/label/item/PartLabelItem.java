/*
 * A label list row in the compact thumbnail layout. It inflates layout_item_label_part_ios only
 * when no recycled view is passed in, and lets bindView fill it.
 */
package app.label.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrovia.cloud.label.LabelsManager;

import app.label.core.R;

/**
 * 标签列表项（列表时缩略显示方式）。
 */
public class PartLabelItem extends BaseLabelItem {
    public PartLabelItem(Context context, LabelsManager.LabelInfo labelInfo) {
        super(context, labelInfo);
    }

    @Override
    protected View initView(View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with a null parent means the root layout params from the XML are not
            // applied.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_label_part_ios, null);
        }

        bindView(convertView);
        return convertView;
    }
}
