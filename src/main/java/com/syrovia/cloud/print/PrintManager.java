/*
 * Remembers the last path passed to onCloned until fini resets it to null. init does nothing.
 */
package com.syrovia.cloud.print;

import android.content.Context;

/**
 * 打印记录：记下最近一次从云端复制到本地的标签。
 */
public class PrintManager {
    public static String lastClonedPath;

    public static void init(Context context) {
    }

    public static void fini() {
        lastClonedPath = null;
    }

    public static void onCloned(String path) {
        lastClonedPath = path;
    }
}
