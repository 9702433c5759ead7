/*
 * A generic list row with a leading icon, a name, an optional value text and a trailing icon.
 * initView inflates the layout from getLayoutId when no view is recycled. It shows the leading
 * icon only if setImage succeeds and caps the name at 60% of the screen width. It also wires the
 * end icon to onEndIconClick through ListItemIconClickListener. Subclasses can change the layout
 * or the value by overriding getLayoutId and getValue.
 */
package app.label.item;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrovia.common.DzApplication;
import com.syrovia.common.ScreenUtils;
import com.syrovia.view.ViewUtils;
import com.syrovia.view.menu.ItemBase;

import app.label.core.R;

@SuppressLint("InflateParams")
public class ListItemView extends ItemBase {
    public Object value;
    /**
     * A View visibility constant applied to the end icon; VISIBLE also makes the value text
     * clickable.
     */
    public int endVisibility;

    public ListItemView(Object beginIcon, Object itemName,
                        Object value, int endVisibility) {
        super(beginIcon, itemName);
        this.value = value;
        this.endVisibility = endVisibility;
    }

    protected int getLayoutId() {
        return R.layout.layout_item_name_delete_ios;
    }

    protected Object getValue() {
        return value;
    }

    @Override
    protected View initView(View convertView, ViewGroup parent) {
        if(convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).
                    inflate(getLayoutId(), null);
        }

        ImageView beginIconView = convertView.findViewById(R.id.listitem_icon_begin);
        TextView nameView = convertView.findViewById(R.id.listitem_name);
        TextView valueView = convertView.findViewById(R.id.listitem_value);
        ImageView endIconView = convertView.findViewById(R.id.listitem_icon_end);
        // If the layout has no name view, initView returns null rather than a row.
        if(nameView == null) return null;
        // For example, on a 1080-pixel-wide screen the name is capped at 648 pixels.
        nameView.setMaxWidth((int)(ScreenUtils.getScreenWidth(DzApplication.getContext()) * 0.6));
        beginIconView.setVisibility(ViewUtils.setImage(beginIconView, beginIcon) ? View.VISIBLE : View.GONE);
        ViewUtils.setText(nameView, getShownName());
        // The value shows only when setText reports success, and it is clickable only while the
        // end icon is visible; a reused row drops the listener of the item it showed before.
        if(ViewUtils.setText(valueView, getValue())) {
            valueView.setVisibility(View.VISIBLE);
            valueView.setOnClickListener(endVisibility == View.VISIBLE ? this : null);
            valueView.setClickable(endVisibility == View.VISIBLE);
        } else {
            valueView.setVisibility(View.GONE);
        }
        endIconView.setVisibility(endVisibility);
        endIconView.setOnClickListener(new ListItemIconClickListener(this));
        return convertView;
    }

    protected void onEndIconClick() {
        throw null;
    }
}
