package com.zendelia.funlife.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in backend (stubs/server): the mine tab (UrlPath.Mine), the privileges tab (UrlPath.Equity),
 * the earn-cash tab with its 7-day sign-in and the daily red-packet box (UrlPath.EarnTab), and the
 * phone-bill coupons (UrlPath.PhoneBill). Menus, categories, popups and coupons come from mine.json.
 *  - Sign-in: once a day; consecutive days climb the 7-day strip (days 1-6 gold, day 7 a cash packet
 *    into the fast balance), a missed day starts it again.
 *  - Red-packet box: 6 packets a day, opened in turn, each a minute after the one before; gold inside.
 *  - Operations popup of a page: by the home page's rule (HomeRoutes.popups).
 *  - Coupons are the user's from registration on; an order of a product at the coupon's threshold,
 *    placed while the coupon is in force, uses it up.
 */
public final class MineRoutes implements Routes {
    static final int PACKETS = 6;
    static final long PACKET_GAP_MS = 60_000L;
    static final int[] PACKET_GOLD = {8, 12, 16, 20, 26, 30};
    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final DateTimeFormatter DOTS = DateTimeFormatter.ofPattern("yyyy.MM.dd").withZone(ZONE);

    static final class Earn {
        long lastSignDay = Long.MIN_VALUE;
        int streak;
        long packetDay = Long.MIN_VALUE;
        final List<Long> packetTimes = new ArrayList<>();
    }

    static final class State {
        final JsonObject data;
        final Map<String, Earn> earn = new HashMap<>();

        State(JsonObject data) {
            this.data = data;
        }
    }

    private static State state(Req req) {
        return req.store.area(State.class, () -> new State(req.store.catalogue.file("mine.json")));
    }

    private static JsonElement data(Req req, String name) {
        return state(req).data.get(name).deepCopy();
    }

    private static long day(Req req, long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZONE).toLocalDate().toEpochDay();
    }

    @Override
    public void register(Router r) {
        // ------------------------------------------------------------ mine tab
        r.get("api/mine/info", req -> {
            Store.User user = req.user();
            // a guest: no user, nothing to withdraw
            Map<String, Object> userData = new LinkedHashMap<>();
            long[] rebate = user == null ? new long[2] : WalletRoutes.rebate(req, user);
            if (user != null) {
                Map<String, Object> u = new LinkedHashMap<>();
                u.put("vipStatus", user.vipLevel == 2 ? 1 : 0);
                u.put("nickName", user.nickName);
                userData.put("user", u);
            }
            userData.put("account", Map.of("balance", WalletRoutes.yuan(rebate[0])));
            userData.put("waitWithdrawAmount", WalletRoutes.yuan(rebate[1]));
            List<JsonObject> banners = new ArrayList<>();
            for (JsonObject b : req.store.catalogue.list("banners")) if ("mine_person".equals(b.get("position").getAsString())) banners.add(b);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userInfo", userData);
            m.put("orders", data(req, "mineOrders"));
            m.put("banners", banners);
            return m;
        });

        r.get("api/mine/menus", req -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("navigate", data(req, "mineNavigate"));
            m.put("privilege", data(req, "minePrivilege"));
            m.put("welfare", data(req, "mineWelfare"));
            return m;
        });

        r.get("api/mine/guessLike", req -> WalletRoutes.page(req.store.catalogue.goods(), Math.max(1, req.integer("page", 1)), 6));

        r.get("api/mine/zero", HomeRoutes::zeroIn);

        r.get("api/mine/popup", req -> popup(req, "mine"));
        r.get("api/equity/popup", req -> popup(req, "equity"));

        // ------------------------------------------------------------ privileges tab
        r.get("api/equity/categories", req -> data(req, "equityCategories"));

        r.get("api/equity/banners", req -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("jdAd", data(req, "jdAd"));
            m.put("banners", data(req, "equityBanners"));
            return m;
        });

        // ------------------------------------------------------------ earn-cash tab
        r.get("api/earn/home", req -> {
            Store.User user = req.user();
            Set<Integer> done = user == null ? Set.of() : TaskRoutes.done(req.store, user.phone);
            List<Map<String, Object>> sections = new ArrayList<>();
            for (JsonElement s : state(req).data.getAsJsonArray("taskSections")) {
                JsonObject section = s.getAsJsonObject();
                List<Map<String, Object>> list = new ArrayList<>();
                for (JsonElement rule : section.getAsJsonArray("rules")) {
                    JsonObject task = req.store.catalogue.task(rule.getAsInt());
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", rule.getAsInt());
                    item.put("ruleCode", rule.getAsInt());
                    item.put("title", task.get("title").getAsString());
                    item.put("description", task.get("description").getAsString());
                    item.put("reward", "+" + task.get("reward").getAsInt() + "金豆");
                    item.put("finish", done.contains(rule.getAsInt()));
                    list.add(item);
                }
                sections.add(Map.of("type", section.get("type").getAsInt(), "title", section.get("title").getAsString(), "list", list));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            if (user != null) WalletRoutes.wallet(req, user); // the gold ledger takes in the tasks done
            m.put("gold", user == null ? 0 : user.gold);
            m.put("cash", WalletRoutes.yuan(user == null ? 0 : user.gold / WalletRoutes.GOLD_PER_CENT));
            m.put("sign", sign(req, user == null ? new Earn() : earn(req, user)));
            m.put("signedToday", user != null && earn(req, user).lastSignDay == day(req, req.store.now()));
            m.put("chance", user == null ? PACKETS : PACKETS - packets(req, user).packetTimes.size());
            m.put("sections", sections);
            return m;
        });

        r.post("api/earn/sign", req -> {
            Store.User user = req.requireUser();
            Earn e = earn(req, user);
            long today = day(req, req.store.now());
            if (e.lastSignDay == today) throw new ApiError(409, "今日已签到");
            e.streak = e.lastSignDay == today - 1 ? e.streak % 7 + 1 : 1;
            e.lastSignDay = today;
            String reward = signRewards(req).get(e.streak - 1);
            if (e.streak == 7) WalletRoutes.addCash(req, user, "签到红包", WalletRoutes.cents(reward));
            else WalletRoutes.addGold(req, user, "签到第" + e.streak + "天", Integer.parseInt(reward));
            return sign(req, e);
        });

        r.get("api/earn/packets", req -> packetList(req, packets(req, req.requireUser())));

        r.post("api/earn/packet/open", req -> {
            Store.User user = req.requireUser();
            Earn e = packets(req, user);
            int index = req.integer("index", -1);
            if (index < e.packetTimes.size()) throw new ApiError(409, "红包已拆开");
            if (index >= PACKETS) throw new ApiError(400, "今日红包已拆完");
            if (index > e.packetTimes.size() || countDown(req, e) > 0) throw new ApiError(400, "红包还未到开启时间");
            e.packetTimes.add(req.store.now());
            WalletRoutes.addGold(req, user, "拆红包", PACKET_GOLD[index]);
            return packetList(req, e);
        });

        // ------------------------------------------------------------ phone-bill coupons
        r.get("api/phoneBill/coupons", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Coupon c : coupons(req, req.requireUser())) list.add(c.bean(req));
            return list;
        });

        r.get("api/phoneBill/goods", req -> {
            Store.User user = req.requireUser();
            String id = req.required("couponId", "话费券不存在");
            for (Coupon c : coupons(req, user)) {
                if (!c.json.get("couponId").getAsString().equals(id)) continue;
                double limit = Double.parseDouble(c.json.get("couponLimitAmount").getAsString());
                List<Map<String, Object>> goods = new ArrayList<>();
                for (JsonObject g : req.store.catalogue.goods()) {
                    if (Double.parseDouble(g.get("originalPrice").getAsString()) < limit) continue;
                    Map<String, Object> b = new LinkedHashMap<>();
                    for (String k : new String[]{"itemId", "goodsSource", "goodsTitle", "originalPrice", "coverPic"}) b.put(k, g.get(k));
                    b.put("couponLimitAmount", c.json.get("couponLimitAmount").getAsString());
                    b.put("couponAmount", c.json.get("couponAmount").getAsString());
                    goods.add(b);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("coupon", c.bean(req));
                m.put("goods", goods);
                if (c.order != null) {
                    Map<String, Object> p = new LinkedHashMap<>();
                    p.put("title", "话费返还进度");
                    p.put("orderType", "已下单：" + req.store.catalogue.goods((String) c.order.get("itemId")).get("goodsTitle").getAsString());
                    p.put("rebateResult", "返还" + c.json.get("couponAmount").getAsString() + "元话费");
                    p.put("rebateTime", "预计到账：" + WalletRoutes.DATE.format(Instant.ofEpochMilli((long) c.order.get("time") + WalletRoutes.SETTLE_MS)));
                    m.put("process", p);
                }
                return m;
            }
            throw new ApiError(404, "话费券不存在");
        });
    }

    // ------------------------------------------------------------------ popups

    private static Object popup(Req req, String page) {
        JsonObject p = state(req).data.getAsJsonObject("popups").getAsJsonObject(page).deepCopy();
        return Map.of("popups", HomeRoutes.popups(req, List.of(p)));
    }

    // ------------------------------------------------------------------ sign-in and packets

    private static Earn earn(Req req, Store.User user) {
        return state(req).earn.computeIfAbsent(user.phone, p -> new Earn());
    }

    private static List<String> signRewards(Req req) {
        List<String> out = new ArrayList<>();
        state(req).data.getAsJsonArray("signRewards").forEach(x -> out.add(x.getAsString()));
        return out;
    }

    /** GoldBeanAccountBean: today's reward and the 7 days, signed ones marked. */
    private static Map<String, Object> sign(Req req, Earn e) {
        long today = day(req, req.store.now());
        int streak = e.lastSignDay == today || (e.lastSignDay == today - 1 && e.streak < 7) ? e.streak : 0;
        List<String> rewards = signRewards(req);
        List<Map<String, Object>> days = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("amount", rewards.get(i - 1));
            d.put("type", i == 7 ? 1 : 0);
            d.put("haveSigned", i <= streak ? 1 : 0);
            d.put("signLevel", i);
            days.add(d);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("amount", rewards.get(e.lastSignDay == today ? streak - 1 : streak));
        m.put("sevenDaySignVos", days);
        return m;
    }

    /** The user's box of today (a new box each day). */
    private static Earn packets(Req req, Store.User user) {
        Earn e = earn(req, user);
        long today = day(req, req.store.now());
        if (e.packetDay != today) {
            e.packetDay = today;
            e.packetTimes.clear();
        }
        return e;
    }

    /** Seconds until the next packet may be opened. */
    private static long countDown(Req req, Earn e) {
        if (e.packetTimes.isEmpty()) return 0;
        long left = e.packetTimes.get(e.packetTimes.size() - 1) + PACKET_GAP_MS - req.store.now();
        return Math.max(0, (left + 999) / 1000);
    }

    /** TaskPacketDialogDataBean list: opened ones with their gold, the next with its wait, then the rest. */
    private static List<Map<String, Object>> packetList(Req req, Earn e) {
        List<Map<String, Object>> list = new ArrayList<>();
        long next = countDown(req, e);
        for (int i = 0; i < PACKETS; i++) {
            boolean open = i < e.packetTimes.size();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("amount", String.valueOf(PACKET_GOLD[i]));
            m.put("status", open ? 1 : 0);
            m.put("countDown", open ? 0 : next + (i - e.packetTimes.size()) * PACKET_GAP_MS / 1000);
            if (!open) m.remove("amount");
            list.add(m);
        }
        return list;
    }

    // ------------------------------------------------------------------ coupons

    private static final class Coupon {
        final JsonObject json;
        final long effective, invalid;
        Map<String, Object> order;

        Coupon(JsonObject json, long registeredAt) {
            this.json = json;
            this.effective = registeredAt + json.get("startDay").getAsLong() * WalletRoutes.DAY;
            this.invalid = effective + json.get("days").getAsLong() * WalletRoutes.DAY;
        }

        Map<String, Object> bean(Req req) {
            long now = req.store.now();
            Map<String, Object> m = new LinkedHashMap<>();
            for (String k : new String[]{"couponId", "couponName", "couponAmount", "couponDetail"}) m.put(k, json.get(k).getAsString());
            m.put("couponStatus", order != null ? 1 : now < invalid ? 0 : 2);
            m.put("couponStatusType", now >= effective ? 0 : 1);
            m.put("effectiveTime", DOTS.format(Instant.ofEpochMilli(effective)));
            m.put("invalidTime", DOTS.format(Instant.ofEpochMilli(invalid)));
            return m;
        }
    }

    /** The user's coupons, each order (oldest first) using the first coupon it qualifies for. */
    private static List<Coupon> coupons(Req req, Store.User user) {
        List<Coupon> coupons = new ArrayList<>();
        for (JsonElement c : state(req).data.getAsJsonArray("coupons")) coupons.add(new Coupon(c.getAsJsonObject(), user.registeredAt));
        for (Map<String, Object> order : WalletRoutes.orders(req, user)) {
            long time = (long) order.get("time");
            double price = Double.parseDouble(req.store.catalogue.goods((String) order.get("itemId")).get("originalPrice").getAsString());
            for (Coupon c : coupons) {
                if (c.order == null && time >= c.effective && time < c.invalid
                        && price >= Double.parseDouble(c.json.get("couponLimitAmount").getAsString())) {
                    c.order = order;
                    break;
                }
            }
        }
        return coupons;
    }
}
