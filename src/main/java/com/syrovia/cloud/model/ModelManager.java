/*
 * Provides init and fini hooks with empty bodies, so calling them has no effect.
 */
package com.syrovia.cloud.model;

import android.content.Context;

/**
 * 打印机型号数据：本版本没有需要加载的内容。
 */
public class ModelManager {
    public static void init(Context context) {
    }

    public static void fini() {
    }
}
