/*
 * Each call returns a new Handler bound to the main looper.
 */
package com.syrovia.view;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
