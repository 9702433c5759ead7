/*
 * Collects list rows in groups and serves them as the ListView adapter. Rows are ItemBase items
 * plus plain objects for spacers and footers; only items are enabled, and only items build their
 * own views. Two groups with a footer "note" under the first give item A, "note", "", item B.
 */
package com.syrovia.view.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.syrovia.view.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分组的列表行，也是列表的 adapter。组间的空行和组脚注是不可点击的行，
 * getItem 对真正的行返回其 ItemBase。
 */
public class ItemsBuilder extends BaseAdapter {
    private final List<Object> rows = new ArrayList<>();

    public void beginGroup() {
        // The empty-string spacer separates groups and is skipped before the first one.
        if (!rows.isEmpty()) rows.add("");
    }

    public void add(ItemBase item) {
        rows.add(item);
    }

    public void endGroup() {
        endGroup(null);
    }

    /** footer：组下的说明（字符串资源 id 或文本），null 时没有。 */
    public void endGroup(Object footer) {
        if (footer != null) rows.add(footer);
    }

    public void attach(ListView listView) {
        listView.setAdapter(this);
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes ListView consult isEnabled for each row, so spacers and footers
        // ignore clicks.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return rows.get(position) instanceof ItemBase;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object row = rows.get(position);
        if (!(row instanceof ItemBase)) {
            // Spacers and footers get a fresh padded TextView every time; the spacer's empty text
            // gives a blank gap.
            TextView footer = new TextView(parent.getContext());
            footer.setPadding(32, 16, 32, 16);
            ViewUtils.setText(footer, row);
            return footer;
        }
        // 只复用同一类行的视图
        ItemBase item = (ItemBase) row;
        View view = item.initView(convertView != null && convertView.getTag() == item.getClass() ? convertView : null, parent);
        // The tag records which item class built the view, for the reuse check above.
        view.setTag(item.getClass());
        // 行内按钮不挡住整行的点击
        if (view instanceof ViewGroup) ((ViewGroup) view).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Non-clickable items get no listener, which leaves the click to the list's
        // OnItemClickListener.
        if (item.isClickable()) view.setOnClickListener(item);
        return view;
    }
}
