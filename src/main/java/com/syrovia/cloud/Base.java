/*
 * Holds the shared Gson instance that every cloud data class uses for reading and writing JSON.
 */
package com.syrovia.cloud;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 云端数据对象的基类（JSON 读写）。
 */
public class Base {
    static final Gson gson = new Gson();

    /** null 或无法解析的文本返回 null。 */
    public static <T> T parse(String json, Class<T> cls) {
        try {
            // Gson's parse errors are RuntimeExceptions, so malformed text is turned into null
            // here.
            return json == null ? null : gson.fromJson(json, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public String toString(boolean pretty) {
        // The pretty form builds a new Gson on every call, while the compact form reuses the
        // shared instance.
        return (pretty ? new GsonBuilder().setPrettyPrinting().create() : gson).toJson(this);
    }
}
