/*
 * Serves the home-tab sections from home.json, which is loaded once into the shared State; data
 * and list hand out deep copies, so handlers that add or remove properties leave the loaded data
 * as it was. Goods, flash-sale sessions and free goods come from the catalogue. The gift-bag,
 * zero-purchase and intercept countdowns count BAG_MS from the user's registeredAt. BiZhong row
 * times count from the time of the first request for them, kept in bizhongFrom. The sign-in double
 * finds today's sign-in entry in WalletRoutes and adds its amount again, once per phone and day.
 */
package com.zendelia.funlife.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in backend (stubs/server): the home tab (UrlPath.HomePage, UrlPath.HomePageNew). Its sections
 * (top, advert tabs, recommend, equity banner, goods tabs, float, popups, Meituan shops, BiZhong rows)
 * come from home.json beside catalogue.json; goods and flash-sale sessions from the catalogue.
 *  - First-order gift bag and zero-purchase: a new user's, for 24 h after registration while there is
 *    no order (a guest sees the offer too); an order in that time opens the bag (status 2 until the time is up).
 *  - Flash sale: the catalogue's sessions of today not yet over (tomorrow's once all are), each with
 *    the seconds to its end.
 *  - Operations popups: each once a day and version (the app sends what it showed last), for users of
 *    its level (popupUserLevel) and up; also those of the mine and privileges tabs (MineRoutes).
 *  - Sign-in is the earn-cash tab's (api/earn/sign); doubling today's gold after a video, once a day.
 *  - Meituan shops nearest first from the given location; BiZhong rows of a tab open, run and draw on
 *    the clock, their times fixed from the first look at them.
 */
public final class HomeRoutes implements Routes {
    static final long BAG_MS = WalletRoutes.DAY;
    static final int PAGE_SIZE = 6;
    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final DateTimeFormatter FULL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZONE);

    static final class State {
        /** phone + day of each doubled sign-in */
        final Set<String> doubled = new HashSet<>();
        JsonObject data;
        /** when the BiZhong rows were first asked for: their begin hours count from it */
        long bizhongFrom;
    }

    private static State state(Req req) {
        State s = req.store.area(State.class, State::new);
        if (s.data == null) s.data = req.store.catalogue.file("home.json");
        return s;
    }

    private static JsonElement data(Req req, String name) {
        return state(req).data.get(name).deepCopy();
    }

    private static List<JsonObject> list(Req req, String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state(req).data.getAsJsonArray(name)) out.add(e.getAsJsonObject().deepCopy());
        return out;
    }

    @Override
    public void register(Router r) {
        r.getRaw("api/home/firstOrderBag", req -> {
            Store.User user = req.user();
            if (user == null) return answer(401, "请先登录", null);
            Map<String, Object> bag = bag(req, user);
            if (bag == null) return answer(1, user.orderCount > 0 ? "礼包已领取" : "礼包已过期", null);
            return answer(0, "ok", bag);
        });

        r.get("api/home/top", req -> data(req, "top"));

        r.get("api/home/advTabs", req -> {
            List<Map<String, Object>> tabs = new ArrayList<>();
            for (JsonObject t : list(req, "advTabs")) tabs.add(Map.of("id", t.get("id").getAsInt(), "title", t.get("title").getAsString()));
            return tabs;
        });

        r.get("api/home/advItems", req -> {
            int id = req.integer("tabId", -1);
            for (JsonObject t : list(req, "advTabs")) if (t.get("id").getAsInt() == id) return t.get("items");
            throw new ApiError(404, "栏目不存在");
        });

        r.get("api/home/recommend", req -> data(req, "recommend"));
        r.get("api/home/equityBanner", req -> data(req, "equityBanner"));
        r.get("api/home/spike", HomeRoutes::spikeSessions);

        r.get("api/home/goodsTabs", req -> {
            List<Map<String, Object>> tabs = new ArrayList<>();
            for (JsonObject t : list(req, "goodsTabs")) {
                tabs.add(Map.of("id", t.get("id").getAsInt(), "title", t.get("title").getAsString(), "disposeType", t.get("disposeType").getAsInt()));
            }
            return tabs;
        });

        r.get("api/home/goods", req -> {
            JsonObject tab = goodsTab(req, req.integer("tabId", -1));
            Set<Integer> sources = new HashSet<>();
            if (tab.has("sources")) tab.getAsJsonArray("sources").forEach(s -> sources.add(s.getAsInt()));
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject g : req.store.catalogue.goods()) if (sources.contains(g.get("goodsSource").getAsInt())) goods.add(g);
            return page(goods, req.integer("page", 1));
        });

        r.get("api/home/meituan", req -> {
            double lat = Double.parseDouble(req.required("lat", "请先开启定位"));
            double lng = Double.parseDouble(req.required("lng", "请先开启定位"));
            List<JsonObject> shops = list(req, "meituanShops");
            for (JsonObject s : shops) {
                double km = km(lat, lng, s.get("lat").getAsDouble(), s.get("lng").getAsDouble());
                s.addProperty("km", km);
                s.addProperty("deliveryDistance", km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.ROOT, "%.1fkm", km));
            }
            shops.sort(Comparator.comparingDouble(s -> s.get("km").getAsDouble()));
            shops.forEach(s -> {
                s.remove("km");
                s.remove("lat");
                s.remove("lng");
            });
            return page(shops, req.integer("page", 1));
        });

        r.get("api/home/bizhong", req -> {
            long now = req.store.now();
            int tab = req.integer("tabId", -1);
            if (state(req).bizhongFrom == 0) state(req).bizhongFrom = now;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : list(req, "bizhong")) {
                if (b.remove("tabId").getAsInt() != tab) continue;
                long begin = state(req).bizhongFrom + b.remove("beginHours").getAsLong() * 3600_000L;
                long end = begin + b.remove("hours").getAsLong() * 3600_000L;
                double progress = b.get("winProgress").getAsDouble();
                b.addProperty("fullBeginTime", FULL.format(Instant.ofEpochMilli(begin)));
                b.addProperty("fullEndTime", FULL.format(Instant.ofEpochMilli(end)));
                b.addProperty("statusTag", now < begin ? 0 : now < end ? 3 : progress >= 1 ? 1 : 2);
                rows.add(b);
            }
            return page(rows, req.integer("page", 1));
        });

        r.get("api/home/intercept", req -> {
            Store.User user = req.user();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("suspendedWindow", data(req, "floatWindow"));
            long left = user == null || user.orderCount > 0 ? 0 : user.registeredAt + BAG_MS - req.store.now();
            m.put("surPlusTime", Math.max(0, left));
            return m;
        });

        r.get("api/home/popup", req -> {
            Store.User user = req.user();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("popups", popups(req, list(req, "popups")));
            if (user != null) {
                Map<String, Object> bag = bag(req, user);
                if (bag != null) m.put("firstOrderBag", bag);
            }
            Map<String, Object> zero = zeroIn(req);
            if (!((List<?>) zero.get("goodsList")).isEmpty()) m.put("zeroIn", zero);
            return m;
        });

        r.post("api/home/sign/double", req -> {
            Store.User user = req.requireUser();
            long today = Instant.ofEpochMilli(req.store.now()).atZone(ZONE).toLocalDate().toEpochDay();
            WalletRoutes.Entry signed = null;
            for (WalletRoutes.Entry e : WalletRoutes.wallet(req, user).gold) {
                if (e.title.startsWith("签到第") && Instant.ofEpochMilli(e.time).atZone(ZONE).toLocalDate().toEpochDay() == today) signed = e;
            }
            if (signed == null) throw new ApiError(400, "今日签到奖励不能翻倍");
            if (!state(req).doubled.add(user.phone + "@" + today)) throw new ApiError(409, "今日已翻倍");
            WalletRoutes.addGold(req, user, "签到翻倍", (int) signed.amount);
            return String.valueOf(signed.amount * 2);
        });
    }

    private static JsonObject goodsTab(Req req, int id) {
        for (JsonObject t : list(req, "goodsTabs")) if (t.get("id").getAsInt() == id) return t;
        throw new ApiError(404, "栏目不存在");
    }

    /** The operations popups of a page that the request's user is still to see today. */
    static List<JsonObject> popups(Req req, List<JsonObject> all) {
        Store.User user = req.user();
        String today = Instant.ofEpochMilli(req.store.now()).atZone(ZONE).toLocalDate().toString();
        boolean sameDay = today.equals(req.str("popupTime"));
        int shownSort = req.integer("positionSort", 0);
        List<JsonObject> popups = new ArrayList<>();
        for (JsonObject p : all) {
            boolean shown = sameDay && p.get("version").getAsString().equals(req.str("version"))
                    && p.get("positionSort").getAsInt() <= shownSort;
            if (shown || p.get("popupUserLevel").getAsInt() > (user == null ? 0 : user.vipLevel)) continue;
            p.addProperty("popupTime", today);
            popups.add(p);
        }
        return popups;
    }

    /** The user's gift bag (bean.FirstOrderBagDataBean.DataBean), or null when there is none. */
    private static Map<String, Object> bag(Req req, Store.User user) {
        long now = req.store.now();
        long expire = user.registeredAt + BAG_MS;
        int status;
        if (user.orderCount == 0 && now < expire) status = 0;
        else if (user.orderCount > 0 && now < expire) status = 2;
        else return null;
        Map<String, Object> bag = new LinkedHashMap<>();
        bag.put("status", status);
        bag.put("expireTime", expire);
        bag.put("nowTime", now);
        return bag;
    }

    /** bean.home.ZeroInBean: the free goods while the new-user offer lasts (seconds left). */
    static Map<String, Object> zeroIn(Req req) {
        Store.User user = req.user();
        long left = user == null ? BAG_MS : user.registeredAt + BAG_MS - req.store.now();
        List<JsonObject> goods = new ArrayList<>();
        if (left > 0 && (user == null || user.orderCount == 0)) {
            for (JsonObject g : req.store.catalogue.goods()) if (g.get("activityFlag").getAsInt() == 1) goods.add(g);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("goodsList", goods);
        m.put("countdown", Math.max(0, left / 1000));
        return m;
    }

    /** bean.home.HomeSpikeBean list. */
    private static Object spikeSessions(Req req) {
        long now = req.store.now();
        LocalDate today = Instant.ofEpochMilli(now).atZone(ZONE).toLocalDate();
        List<Map<String, Object>> out = new ArrayList<>();
        for (int day = 0; day < 2 && out.isEmpty(); day++) {
            for (JsonObject s : req.store.catalogue.list("spikeSessions")) {
                long start = today.plusDays(day).atStartOfDay(ZONE).toInstant().toEpochMilli() + s.get("startHour").getAsLong() * 3600_000L;
                long end = start + s.get("hours").getAsLong() * 3600_000L;
                if (end <= now) continue;
                List<Map<String, Object>> goods = new ArrayList<>();
                for (JsonElement e : s.getAsJsonArray("goods")) {
                    JsonObject entry = e.getAsJsonObject();
                    JsonObject g = req.store.catalogue.goods(entry.get("itemId").getAsString());
                    Map<String, Object> b = new LinkedHashMap<>();
                    b.put("discountIntensity", entry.get("discountIntensity").getAsDouble());
                    b.put("seckillPrice", entry.get("seckillPrice").getAsDouble());
                    b.put("originalPrice", g.get("originalPrice").getAsDouble());
                    b.put("coverPic", g.get("coverPic").getAsString());
                    goods.add(b);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("title", s.get("title").getAsString());
                m.put("goodsEntrances", goods);
                m.put("countdown", (end - now) / 1000);
                out.add(m);
            }
        }
        return out;
    }

    private static <T> List<T> page(List<T> all, int page) {
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    /** Distance in km between two points (haversine). */
    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Map<String, Object> answer(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        if (data != null) m.put("data", data);
        return m;
    }
}
