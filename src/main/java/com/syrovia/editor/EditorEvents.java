/*
 * Holds a static list of editor listeners and hands each fired event to the matching onEvent
 * overload. The list is a CopyOnWriteArrayList, so listeners can register or unregister from
 * inside a callback.
 */
package com.syrovia.editor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 编辑器事件的监听者列表。
 */
public class EditorEvents {
    public interface Listener {
        void onEvent(DzProvider.PropertyEvent info);

        void onEvent(DzProvider.ContentEvent info);
    }

    static final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public static void register(Listener listener) {
        listeners.add(listener);
    }

    public static void unregister(Listener listener) {
        listeners.remove(listener);
    }

    public static void fire(Object event) {
        for (Listener listener : listeners) {
            // Any event that is not a PropertyEvent is cast to ContentEvent, so another type
            // throws ClassCastException once a listener is registered. With no listeners, nothing
            // is cast.
            if (event instanceof DzProvider.PropertyEvent) {
                listener.onEvent((DzProvider.PropertyEvent) event);
            } else {
                listener.onEvent((DzProvider.ContentEvent) event);
            }
        }
    }
}
