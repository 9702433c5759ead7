/*
 * A label list row in the full-display layout. It inflates layout_item_label_full_ios only when no
 * recycled view is given, and then fills the view through bindView.
 */
package app.label.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrovia.cloud.label.LabelsManager;

import app.label.core.R;

/**
 * 标签列表项（列表时全显方式）。
 */
public class FullLabelItem extends BaseLabelItem {
    public FullLabelItem(Context context, LabelsManager.LabelInfo labelInfo) {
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
