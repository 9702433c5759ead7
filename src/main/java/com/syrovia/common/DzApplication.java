/*
 * Keeps the application context, a shared lock object and an initialization callback in static
 * fields that onCreate fills in.
 */
package com.syrovia.common;

import android.app.Application;
import android.content.Context;

public class DzApplication extends Application {
    /**
     * LoginManager synchronizes on this object when it changes the login status.
     */
    public static final Object lock = new Object();
    public static final int MSG_INITIALIZED = 1;
    /** 初始化完成后的回调；界面可替换，但不为 null。 */
    public static InitCallback initCallback;
    private static Context context;

    public interface InitCallback {
        void onInitialized();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context is kept, not an Activity, so getContext returns a context that
        // lives as long as the process.
        context = getApplicationContext();
        // The no-op lambda means initCallback is set as soon as onCreate has run.
        initCallback = () -> { };
    }

    public static Context getContext() {
        return context;
    }
}
