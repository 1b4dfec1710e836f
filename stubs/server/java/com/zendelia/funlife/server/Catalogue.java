package com.zendelia.funlife.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in backend (stubs/server): The shipped data (catalogue.json): goods (bean.GoodsDataBean fields, several per platform:
 * goodsSource 0 Taobao, 1 Tmall, 2 JD, 3 PDD), banners (BannerDataBean.DataBean, grouped by
 * "position"), categories, flash-sale sessions, task rules and prizes. Paths "img/..." and "h5/..."
 * become absolute URLs on this server. Readers get copies, free to change.
 */
public final class Catalogue {
    private final JsonObject data;
    private final String baseUrl;

    private Catalogue(JsonObject data, String baseUrl) {
        this.data = data;
        this.baseUrl = baseUrl;
    }

    static Catalogue load(String baseUrl) {
        return new Catalogue(read("catalogue.json", baseUrl), baseUrl);
    }

    /** Another data file beside catalogue.json (home.json, mine.json), its paths made absolute the same way. */
    public JsonObject file(String name) {
        return read(name, baseUrl);
    }

    private static JsonObject read(String name, String baseUrl) {
        try (InputStream in = Catalogue.class.getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException(name + " not on the class path");
            JsonObject data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return absolute(data, baseUrl).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonElement absolute(JsonElement e, String baseUrl) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) o.add(en.getKey(), absolute(en.getValue(), baseUrl));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(absolute(x, baseUrl));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("img/") || s.startsWith("h5/")) return new JsonPrimitive(baseUrl + s);
        }
        return e;
    }

    /** A top-level list of the data file ("goods", "banners", "categories", "spikeSessions", "tasks", "prizes"). */
    public List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray a = data.getAsJsonArray(name);
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject().deepCopy());
        return out;
    }

    public List<JsonObject> goods() {
        return list("goods");
    }

    /** The product of this itemId, or null. */
    public JsonObject goods(String itemId) {
        for (JsonObject g : goods()) if (g.get("itemId").getAsString().equals(itemId)) return g;
        return null;
    }

    /** The flash-sale product whose activity has this id, or null. */
    public JsonObject spikeGoods(int activityId) {
        for (JsonObject g : goods()) {
            JsonObject act = g.getAsJsonObject("activity");
            if (act != null && act.get("id").getAsInt() == activityId) return g;
        }
        return null;
    }

    /**
     * Products whose title holds the keyword (or each of its space-separated words), on one
     * platform (goodsSource) or all (null), in catalogue order.
     */
    public List<JsonObject> search(String keyword, Integer goodsSource) {
        String[] words = keyword == null ? new String[0] : keyword.trim().toLowerCase(Locale.ROOT).split("\\s+");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : goods()) {
            if (goodsSource != null && g.get("goodsSource").getAsInt() != goodsSource) continue;
            String title = g.get("goodsTitle").getAsString().toLowerCase(Locale.ROOT);
            boolean all = words.length > 0 && !words[0].isEmpty();
            for (String w : words) all &= title.contains(w);
            if (all) out.add(g);
        }
        return out;
    }

    /** The task rule of this rule code, or null. */
    public JsonObject task(int ruleCode) {
        for (JsonObject t : list("tasks")) if (t.get("ruleCode").getAsInt() == ruleCode) return t;
        return null;
    }
}
