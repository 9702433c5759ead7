/*
 * A ChoiceItem with no changes, picking from its list dialog.
 */
package com.syrovia.view.menu;

/** 选项以列表选择。 */
public class ListChoiceItem extends ChoiceItem {
    public ListChoiceItem(Object name, int def, Object values) {
        super(name, def, values);
    }
}
