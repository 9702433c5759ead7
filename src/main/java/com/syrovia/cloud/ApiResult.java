/*
 * Posts a JSON body to a URL and parses a 200 reply into the requested class, reporting every
 * failure as null. send does the blocking work: it serializes the body with Base.gson, writes it
 * as UTF-8, and turns the reply into an object through Base.parse. request runs send on a new
 * thread and calls back on that same thread. post also starts a thread but waits for it, so its
 * caller blocks until a reply arrives, a timeout fires or the request fails.
 */
package com.syrovia.cloud;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.FutureTask;

/**
 * 云端接口：以 JSON POST 请求，应答解析为指定的类。
 */
public class ApiResult {
    public interface Callback<T> {
        void onResult(T result);
    }

    /** 在后台线程请求，并在该线程回调（cb 可为 null）。 */
    public static <T> void request(String url, Object body, Class<T> cls, Callback<T> cb) {
        new Thread(() -> {
            T result = send(url, body, cls);
            if (cb != null) cb.onResult(result);
        }).start();
    }

    /** 在后台线程请求并等待应答；任何失败都返回 null。 */
    public static <T> T post(String url, Object body, Class<T> cls) {
        FutureTask<T> task = new FutureTask<>(() -> send(url, body, cls));
        new Thread(task).start();
        try {
            // get blocks until send finishes, so post takes as long as the whole request.
            return task.get();
        } catch (Exception e) {
            return null;
        }
    }

    static <T> T send(String url, Object body, Class<T> cls) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            // The connect timeout is 5 s and the read timeout is 10 s. When either expires, the
            // exception is caught below and the result is null.
            c.setConnectTimeout(5000);
            c.setReadTimeout(10000);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(Base.gson.toJson(body).getBytes(StandardCharsets.UTF_8));
            }
            // Only 200 counts as success. Any other status, including other 2xx codes, gives null
            // without the body being read.
            if (c.getResponseCode() != HttpURLConnection.HTTP_OK) return null;
            try (InputStream in = c.getInputStream()) {
                return Base.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8), cls);
            }
        } catch (Exception e) {
            return null;
        }
    }
}
