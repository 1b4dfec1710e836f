package com.zendelia.funlife.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend (stubs/server): Maps METHOD + path to the handlers the Routes classes register, runs them one at a time against
 * the store and writes their answers as JSON.
 */
public final class Router implements HttpHandler {
    /** A route's work: the data of the answer (or, for a raw route, the whole body). */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A non-JSON answer (an image ...). */
    public static final class Bytes {
        final String contentType;
        final byte[] bytes;

        public Bytes(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static final class Route {
        final String method;
        final String[] segments;
        final boolean raw;
        final Handler handler;

        Route(String method, String path, boolean raw, Handler handler) {
            this.method = method;
            this.segments = trim(path).split("/");
            this.raw = raw;
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != segments.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) params.put(s.substring(1, s.length() - 1), path[i]);
                else if (!s.equals(path[i])) return null;
            }
            return params;
        }
    }

    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    Router(Store store) {
        this.store = store;
    }

    public void get(String path, Handler handler) {
        add("GET", path, false, handler);
    }

    public void post(String path, Handler handler) {
        add("POST", path, false, handler);
    }

    public void getRaw(String path, Handler handler) {
        add("GET", path, true, handler);
    }

    public void postRaw(String path, Handler handler) {
        add("POST", path, true, handler);
    }

    private void add(String method, String path, boolean raw, Handler handler) {
        for (Route r : routes) {
            if (r.method.equals(method) && String.join("/", r.segments).equals(trim(path))) {
                throw new IllegalStateException("route registered twice: " + method + " " + path);
            }
        }
        routes.add(new Route(method, path, raw, handler));
    }

    private static String trim(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        return p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String[] path = trim(exchange.getRequestURI().getPath()).split("/");
            for (Route route : routes) {
                Map<String, String> params = route.match(method, path);
                if (params != null) {
                    answer(exchange, route, params);
                    return;
                }
            }
            write(exchange, 404, wrapper(404, "接口不存在: " + method + " " + exchange.getRequestURI().getPath(), null));
        } finally {
            exchange.close();
        }
    }

    private void answer(HttpExchange exchange, Route route, Map<String, String> params) throws IOException {
        Object result;
        try {
            Req req = new Req(exchange, params, store);
            synchronized (store) {
                result = route.handler.handle(req);
            }
            if (result == null) throw new IllegalStateException("route answered null: " + exchange.getRequestURI());
        } catch (ApiError e) {
            write(exchange, e.httpStatus, wrapper(e.code, e.getMessage(), null));
            return;
        } catch (Exception e) {
            e.printStackTrace();
            write(exchange, 500, wrapper(500, "服务器错误，请稍后重试", null));
            return;
        }
        if (result instanceof Bytes) {
            Bytes b = (Bytes) result;
            exchange.getResponseHeaders().set("Content-Type", b.contentType);
            exchange.sendResponseHeaders(200, b.bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(b.bytes);
            }
            return;
        }
        write(exchange, 200, route.raw ? GSON.toJsonTree(result) : wrapper(200, "ok", result));
    }

    static JsonObject wrapper(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", GSON.toJsonTree(data));
        return o;
    }

    private static void write(HttpExchange exchange, int status, Object json) throws IOException {
        byte[] bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
