/*
 * A name-only row; clicks fall to ItemBase.onClick unless a subclass overrides it.
 */
package com.syrovia.view.menu;

import android.view.View;
import android.view.ViewGroup;

/** 只有名称的一行，点击时调用 onClick。 */
public class ActionItem extends ItemBase {
    public ActionItem(Object name) {
        super(null, name);
    }

    @Override
    protected View initView(View convertView, ViewGroup parent) {
        // convertView is ignored; each call builds a new row.
        return newRow(parent);
    }
}
