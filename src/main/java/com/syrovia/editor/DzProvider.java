/*
 * Defines the two event types the editor sends through EditorEvents.fire. Both needsRefresh
 * methods always return true.
 */
package com.syrovia.editor;

/**
 * 编辑器发出的事件。
 */
public class DzProvider {
    /** A property of a control (or the label's selection) has changed. */
    public static class PropertyEvent {
        /**
         * BaseControl.changed passes the property's name here, for example "x" or
         * "printDirection".
         */
        public final Object property;

        public PropertyEvent(Object property) {
            this.property = property;
        }

        public boolean needsRefresh() {
            return true;
        }
    }

    /** The label's content has changed. */
    public static class ContentEvent {
        public boolean needsRefresh() {
            return true;
        }
    }
}
