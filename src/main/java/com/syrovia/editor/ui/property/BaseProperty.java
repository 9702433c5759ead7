/*
 * Base of the property rows: each keeps the host whose controls it reads and changes, plus the
 * item shown for it. getControl gives the host's first control and getFirstControl the first of a
 * given class, or null when none matches. applyValue shows the current values, and addTo puts the
 * item in a group of its own.
 */
package com.syrovia.editor.ui.property;

import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.view.menu.ItemBase;
import com.syrovia.view.menu.ItemsBuilder;

import java.util.List;

/**
 * 属性：一个列表项，作用于宿主当前的控件。
 */
public abstract class BaseProperty {
    public ItemBase item;
    protected final PropertyHost host;

    public BaseProperty(PropertyHost host) {
        this.host = host;
    }

    public BaseControl getControl() {
        // Throws when the host has no controls; LabelControl always gives at least one, the label
        // itself when nothing is selected.
        return host.getControls().get(0);
    }

    public List<BaseControl> getControls() {
        return host.getControls();
    }

    public <T> T getFirstControl(Class<T> cls) {
        for (BaseControl control : host.getControls()) {
            if (cls.isInstance(control)) return cls.cast(control);
        }
        return null;
    }

    /** Shows the current value of the controls in the item. */
    public abstract void applyValue(int adjustType);

    /**
     * Null means no footer; subclasses override this to show a hint under their item.
     */
    protected Object getFooterHint() {
        return null;
    }

    /** Adds the item as a group of its own, with the footer hint under it. */
    public void addTo(ItemsBuilder builder) {
        // The group must be opened before the item is added and closed after it, with the footer
        // hint passed on closing.
        builder.beginGroup();
        builder.add(item);
        builder.endGroup(getFooterHint());
    }
}
