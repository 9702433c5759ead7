/*
 * Base for list rows: subclasses build the row view, and clicks default to the owning ListView's
 * item-click handling. newRow gives a horizontal row whose name takes the spare width, so views
 * that subclasses add after it sit at the right end.
 */
package com.syrovia.view.menu;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syrovia.view.ViewUtils;

/** 列表中的一行。 */
public abstract class ItemBase implements View.OnClickListener {
    protected Object beginIcon, itemName;

    public ItemBase(Object beginIcon, Object itemName) {
        this.beginIcon = beginIcon;
        this.itemName = itemName;
    }

    protected abstract View initView(View convertView, ViewGroup parent);

    protected Object getShownName() {
        return itemName;
    }

    /** true：点击行时调用 onClick；false：行的点击交给列表的 OnItemClickListener。 */
    protected boolean isClickable() {
        return true;
    }

    /** 默认把点击（行或行内按钮）转交给所在列表的 OnItemClickListener，其 view 即被点击的 v。 */
    @Override
    public void onClick(View v) {
        ViewParent p = v.getParent();
        while (p != null && !(p instanceof ListView)) p = p.getParent();
        if (p == null) return;
        ListView listView = (ListView) p;
        // getPositionForView finds the row containing v, so a button inside a row reports that
        // row's position.
        int position = listView.getPositionForView(v);
        listView.performItemClick(v, position, listView.getItemIdAtPosition(position));
    }

    /** 代码构建的行：横向排列，左边是名称。 */
    protected LinearLayout newRow(ViewGroup parent) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(32, 24, 32, 24);
        TextView name = new TextView(parent.getContext());
        ViewUtils.setText(name, getShownName());
        // Width 0 with weight 1 makes the name fill the spare space.
        row.addView(name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return row;
    }
}
