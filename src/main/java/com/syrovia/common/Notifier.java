/*
 * Passes change notifications to Android Handlers.
 */
package com.syrovia.common;

import android.os.Handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** 变化通知：把消息号发给每个登记的 Handler。 */
public class Notifier {
    /**
     * CopyOnWriteArrayList iterates over a snapshot, so a Handler can register or unregister while
     * notifyChanged is looping without a ConcurrentModificationException.
     */
    private final List<Handler> handlers = new CopyOnWriteArrayList<>();

    public void register(Handler handler) {
        // Registering the same Handler twice makes it receive each message twice. unregister
        // removes only one occurrence.
        handlers.add(handler);
    }

    public void unregister(Handler handler) {
        handlers.remove(handler);
    }

    public void notifyChanged(int what) {
        for (Handler handler : handlers) {
            // Each Handler receives the number as Message.what on its own looper's thread, not on
            // the caller's thread.
            handler.sendEmptyMessage(what);
        }
    }
}
