// Stand-in for the cloud service (sign-in, crash reports, users, templates): a small HTTP server
// on loopback, run in the app's JVM; accounts, users and templates come from a JSON data file
// (stubs/cloud-data.json). A request with a wrong name/password gets 403.
package com.syrovia.cloud.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

public class CloudServer {
    /** The received crash reports (JSON text). */
    public static final List<String> crashReports = Collections.synchronizedList(new ArrayList<>());
    private static HttpServer server;
    private static JsonObject data;

    /** Starts the server on a free port and returns its base URL. */
    public static String start(String dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(Paths.get(dataFile))).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        handle("/api/login", req -> {
            JsonObject a = account("name", req.get("name"));
            if (a == null || !a.get("password").equals(req.get("password"))) return null;
            JsonObject result = a.deepCopy();
            result.remove("password");
            return result;
        });
        handle("/api/crash", req -> {
            crashReports.add(req.toString());
            return new JsonObject();
        });
        handle("/api/users", req -> {
            JsonObject result = new JsonObject();
            result.add("items", data.get("users"));
            return result;
        });
        handle("/api/templates", req -> {
            JsonArray result = new JsonArray();
            if (account("loginID", req.get("loginID")) == null) return result;
            for (JsonElement label : data.getAsJsonArray("templates")) {
                JsonObject t = new JsonObject();
                t.add("name", label.getAsJsonObject().get("name"));
                t.addProperty("content", label.toString());
                result.add(t);
            }
            return result;
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static void stop() {
        server.stop(0);
    }

    static JsonObject account(String key, JsonElement value) {
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            if (e.getAsJsonObject().get(key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Each endpoint takes a JSON object; null from f answers 403. */
    static void handle(String path, Function<JsonObject, JsonElement> f) {
        server.createContext(path, ex -> {
            JsonElement out = f.apply(JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject());
            byte[] bytes = (out == null ? "{}" : out.toString()).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(out == null ? HttpURLConnection.HTTP_FORBIDDEN : HttpURLConnection.HTTP_OK, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        });
    }
}
