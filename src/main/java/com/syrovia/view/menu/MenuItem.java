/*
 * Name rows drawn by ListItemView, with a value variant whose shown value subclasses can compute.
 */
package com.syrovia.view.menu;

import android.view.View;

import app.label.item.ListItemView;

/** 名称（和值）一行，用 ListItemView 的布局。 */
public class MenuItem extends ListItemView {
    public MenuItem(Object name) {
        // No icon, no value, and the end view GONE.
        this(null, name, null, View.GONE);
    }

    public MenuItem(Object icon, Object name, Object value, int endVisibility) {
        super(icon, name, value, endVisibility);
    }

    /**
     * Clicks on the end icon do nothing here.
     */
    @Override
    protected void onEndIconClick() {
    }

    /** 显示 getDisplayValue() 作为值的行。 */
    public static class ValueItem extends MenuItem {
        public ValueItem(Object name) {
            this(name, null);
        }

        public ValueItem(Object name, Object value) {
            super(null, name, value, View.GONE);
        }

        public void setValue(Object value) {
            this.value = value;
        }

        protected Object getDisplayValue() {
            return value;
        }

        /**
         * Routes through getDisplayValue, so overriding that one method changes what getValue
         * returns.
         */
        @Override
        protected Object getValue() {
            return getDisplayValue();
        }
    }
}
