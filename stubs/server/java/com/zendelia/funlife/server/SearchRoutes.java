package com.zendelia.funlife.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in backend (stubs/server): the search page and the mall lists (UrlPath.Search, UrlPath.Mall).
 * A keyword finds the goods whose title, shop or category (either level) holds each of its words, on
 * one mall (1001 Taobao and Tmall, 1002 JD, 1003 PDD), in the order the sort bar asks for
 * (MallSortTitleView's codes: 0 catalogue order, 1/2 rebate ratio, 3/4 price, 5/6 sales, odd ascending,
 * even descending; 14 commission, 15 shop score, both highest first), {@link #PAGE_SIZE} a page.
 * A typed search joins the logged-in user's history (newest first, no repeats) and counts towards the
 * hot list; a guest has no history. The clipboard match stays in GoodsRoutes.
 */
public final class SearchRoutes implements Routes {
    static final int PAGE_SIZE = 10;
    static final int HOT_SIZE = 10;

    static final class State {
        final Map<String, LinkedList<String>> history = new HashMap<>();
        /** Searches per keyword, by anybody; first searched first among equals. */
        final Map<String, Integer> counts = new LinkedHashMap<>();
    }

    @Override
    public void register(Router r) {
        r.get("api/search/history", req -> {
            Store.User user = req.user();
            List<JsonObject> out = new ArrayList<>();
            if (user == null) return out;
            for (String k : state(req).history.getOrDefault(user.phone, new LinkedList<>())) {
                JsonObject o = new JsonObject();
                o.addProperty("searchName", k);
                out.add(o);
            }
            return out;
        });

        r.post("api/search/history/clear", req -> {
            Store.User user = req.user();
            LinkedList<String> list = user == null ? null : state(req).history.remove(user.phone);
            return list == null ? 0 : list.size();
        });

        r.get("api/search/hot", req -> {
            List<String> words = hotWords(req);
            List<JsonObject> out = new ArrayList<>();
            for (int i = 0; i < words.size(); i++) {
                JsonObject o = new JsonObject();
                o.addProperty("id", i + 1);
                o.addProperty("name", words.get(i));
                o.addProperty("title", words.get(i));
                o.addProperty("type", 0);
                out.add(o);
            }
            return out;
        });

        r.get("api/search/banner", req -> banners(req, "search"));

        r.get("api/search/words", req -> {
            String keyword = req.required("keyword", "搜索内容为空").toLowerCase(Locale.ROOT);
            List<String> out = new ArrayList<>();
            for (String w : hotWords(req)) if (w.toLowerCase(Locale.ROOT).contains(keyword) && !out.contains(w)) out.add(w);
            for (JsonObject g : req.store.catalogue.goods()) {
                String title = g.get("goodsTitle").getAsString();
                if (title.toLowerCase(Locale.ROOT).contains(keyword) && !out.contains(title)) out.add(title);
            }
            return out.size() > 10 ? out.subList(0, 10) : out;
        });

        r.get("api/search/goods", req -> {
            String keyword = req.required("keyword", "请输入搜索内容");
            int mallId = req.integer("mallId", 1001);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : req.store.catalogue.goods()) {
                if (inMall(g, mallId) && matches(req.store.catalogue, g, keyword)) found.add(g);
            }
            sort(found, req.integer("sortBy", 0));
            int page = req.integer("page", 1);
            Store.User user = req.user();
            if (page == 1 && "true".equals(req.str("record"))) {
                State s = state(req);
                s.counts.merge(keyword, 1, Integer::sum);
                if (user != null) {
                    LinkedList<String> h = s.history.computeIfAbsent(user.phone, k -> new LinkedList<>());
                    h.remove(keyword);
                    h.addFirst(keyword);
                    while (h.size() > 20) h.removeLast();
                }
            }
            return page(found, page);
        });

        r.get("api/mall/categories", req -> req.store.catalogue.list("categories"));

        r.get("api/mall/banner", req -> banners(req, "mall"));

        r.get("api/mall/goods", req -> {
            int mallId = req.integer("mallId", 1001);
            int categoryId = req.integer("categoryId", 0);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : req.store.catalogue.goods()) {
                if (!inMall(g, mallId)) continue;
                int c = g.get("categoryId").getAsInt();
                if (categoryId == 0 || c == categoryId || parentOf(req.store.catalogue, c) == categoryId) found.add(g);
            }
            return page(found, req.integer("page", 1));
        });

        // Brand sale: the goods of one platform (goodsSource) as SpecialGood cards, best sellers first.
        r.get("api/mall/brand", req -> {
            int source = req.integer("goodsSource", 0);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : req.store.catalogue.goods()) if (g.get("goodsSource").getAsInt() == source) found.add(g);
            sort(found, 6);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : page(found, req.integer("page", 1))) {
                JsonObject o = new JsonObject();
                o.addProperty("goodsName", g.get("goodsTitle").getAsString());
                o.addProperty("originalPrice", Double.parseDouble(g.get("originalPrice").getAsString()));
                JsonObject coupon = g.getAsJsonObject("couponInfo");
                o.addProperty("couponPrice", coupon == null ? 0 : coupon.get("amount").getAsInt());
                o.addProperty("finalPrice", price(g));
                o.addProperty("rebatePrice", rebate(g));
                o.addProperty("goodsSource", source);
                o.addProperty("mainImage", g.get("coverPic").getAsString());
                out.add(o);
            }
            return out;
        });
    }

    private static State state(Req req) {
        return req.store.area(State.class, State::new);
    }

    /** The most searched keywords, then the sub-category names, at most {@link #HOT_SIZE}. */
    private static List<String> hotWords(Req req) {
        List<Map.Entry<String, Integer>> counted = new ArrayList<>(state(req).counts.entrySet());
        counted.sort((a, b) -> b.getValue() - a.getValue());
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : counted) out.add(e.getKey());
        for (JsonObject c : req.store.catalogue.list("categories")) {
            for (JsonElement child : c.getAsJsonArray("children")) {
                String name = child.getAsJsonObject().get("name").getAsString();
                if (!out.contains(name)) out.add(name);
            }
        }
        return out.size() > HOT_SIZE ? new ArrayList<>(out.subList(0, HOT_SIZE)) : out;
    }

    private static List<JsonObject> banners(Req req, String position) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : req.store.catalogue.list("banners")) if (position.equals(b.get("position").getAsString())) out.add(b);
        return out;
    }

    static boolean inMall(JsonObject g, int mallId) {
        int source = g.get("goodsSource").getAsInt();
        switch (mallId) {
            case 1001: return source == 0 || source == 1;
            case 1002: return source == 2;
            case 1003: return source == 3;
            default: throw new ApiError(400, "未知的商城: " + mallId);
        }
    }

    private static boolean matches(Catalogue catalogue, JsonObject g, String keyword) {
        StringBuilder text = new StringBuilder(g.get("goodsTitle").getAsString());
        JsonObject shop = g.getAsJsonObject("shopInfo");
        if (shop != null) text.append(' ').append(shop.get("shopTitle").getAsString());
        int categoryId = g.get("categoryId").getAsInt();
        for (JsonObject c : catalogue.list("categories")) {
            for (JsonElement child : c.getAsJsonArray("children")) {
                if (child.getAsJsonObject().get("id").getAsInt() == categoryId) {
                    text.append(' ').append(c.get("name").getAsString()).append(' ').append(child.getAsJsonObject().get("name").getAsString());
                }
            }
        }
        String haystack = text.toString().toLowerCase(Locale.ROOT);
        for (String w : keyword.trim().toLowerCase(Locale.ROOT).split("\\s+")) if (!haystack.contains(w)) return false;
        return true;
    }

    private static int parentOf(Catalogue catalogue, int categoryId) {
        for (JsonObject c : catalogue.list("categories")) {
            JsonArray children = c.getAsJsonArray("children");
            for (JsonElement child : children) if (child.getAsJsonObject().get("id").getAsInt() == categoryId) return c.get("id").getAsInt();
        }
        return -1;
    }

    /** The price a card shows: the member's final price. */
    private static double price(JsonObject g) {
        return Double.parseDouble(g.getAsJsonObject("vipPrice").get("finalPrice").getAsString());
    }

    private static double rebate(JsonObject g) {
        return Double.parseDouble(g.getAsJsonObject("vipPrice").get("rebatePrice").getAsString());
    }

    private static double shopScore(JsonObject g) {
        JsonObject s = g.getAsJsonObject("shopInfo");
        return Double.parseDouble(s.get("goodsGrade").getAsString()) + Double.parseDouble(s.get("merchantGrade").getAsString())
                + Double.parseDouble(s.get("logisticsGrade").getAsString());
    }

    static void sort(List<JsonObject> goods, int sortBy) {
        Comparator<JsonObject> c;
        switch (sortBy) {
            case 1: case 2: c = Comparator.comparingDouble(g -> rebate(g) / price(g)); break;
            case 3: case 4: c = Comparator.comparingDouble(SearchRoutes::price); break;
            case 5: case 6: c = Comparator.comparingInt(g -> g.get("volume").getAsInt()); break;
            case 14: c = Comparator.comparingDouble(SearchRoutes::rebate).reversed(); break;
            case 15: c = Comparator.comparingDouble(SearchRoutes::shopScore).reversed(); break;
            default: return;
        }
        if (sortBy >= 1 && sortBy <= 6 && sortBy % 2 == 0) c = c.reversed();
        goods.sort(c);
    }

    private static List<JsonObject> page(List<JsonObject> all, int page) {
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }
}
