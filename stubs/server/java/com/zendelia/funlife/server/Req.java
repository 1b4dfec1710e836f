package com.zendelia.funlife.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Stand-in backend (stubs/server): One request, as the routes read it. */
public final class Req {
    public final String method;
    public final Store store;
    private final Map<String, String> pathParams;
    private final Map<String, String> fields = new HashMap<>();
    private final JsonObject json;
    private final String token;

    Req(HttpExchange exchange, Map<String, String> pathParams, Store store) throws IOException {
        this.method = exchange.getRequestMethod();
        this.store = store;
        this.pathParams = pathParams;
        this.token = exchange.getRequestHeaders().getFirst("token");
        parseForm(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JsonObject parsed = new JsonObject();
        if (type != null && type.contains("json") && !body.isBlank()) {
            try {
                JsonElement e = JsonParser.parseString(body);
                if (e.isJsonObject()) parsed = e.getAsJsonObject();
            } catch (Exception e) {
                throw new ApiError(400, "请求数据格式错误");
            }
        } else if (type != null && type.contains("form")) {
            parseForm(body);
        }
        this.json = parsed;
    }

    private void parseForm(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** A "{name}" segment of the route's path. */
    public String path(String name) {
        return pathParams.get(name);
    }

    /** A parameter from the query, the form or the JSON body (null when absent). */
    public String str(String name) {
        String v = fields.get(name);
        if (v != null) return v;
        JsonElement e = json.get(name);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A parameter that must be there and not blank. */
    public String required(String name, String message) {
        String v = str(name);
        if (v == null || v.trim().isEmpty()) throw new ApiError(400, message);
        return v.trim();
    }

    public int integer(String name, int def) {
        String v = str(name);
        if (v == null || v.isBlank()) return def;
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "参数错误: " + name);
        }
    }

    /** The JSON body ({} when there is none). */
    public JsonObject json() {
        return json;
    }

    /** The user whose token came with the request, or null. */
    public Store.User user() {
        return token == null || token.isEmpty() ? null : store.userByToken(token);
    }

    /** The logged-in user; refuses the request (401) otherwise. */
    public Store.User requireUser() {
        Store.User user = user();
        if (user == null) throw new ApiError(401, token == null || token.isEmpty() ? "请先登录" : "登录已失效，请重新登录");
        return user;
    }
}
