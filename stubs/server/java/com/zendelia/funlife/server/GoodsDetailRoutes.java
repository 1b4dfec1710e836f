/*
 * Serves the goods detail page from in-memory state, with one State object per store fetched
 * through state(req) by every handler. A non-share buy link records the item per phone in
 * pendingBuy. The next rebatePack call without an order number turns that item into an Order, and
 * openRedPack stores the amount it opened so the same amount is refused a second time.
 * withActivity works out a product's flash-sale status from today's and tomorrow's session
 * windows, the winners map and SpikeRoutes' appointments. A grab records a winner only while that
 * status is 3 and the user holds an appointment.
 */
package com.zendelia.funlife.server;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in backend (stubs/server): the goods detail page (UrlPath.Goods detail/similar/linkUrl/shareInfo/freeOrderStatus, the order's
 * red packet, UrlPath.Spike grab/winners/videoCode, the user's VIP level).
 *  - A product's flash sale runs in the windows of the sessions ("spikeSessions") that list it,
 *    today or tomorrow: status 1 before it (2 once the user reserved it, see SpikeRoutes), 3 while it
 *    runs (4 when the stock is gone), 5 for a user who got it; remainSec counts to the next change.
 *  - A buy link stands for the user going to the shop: the next order check finds the order the
 *    shop reports for it (the affiliate feed of the real backend), with the product's rebates.
 *  - A grab succeeds while stock is left for a user who reserved the session.
 *  - An order's red packet opens once at each amount: a member upgrade opens it again at the member one.
 */
public final class GoodsDetailRoutes implements Routes {
    static final class Order {
        final String orderNo, phone, itemId;
        final int isZero;
        final String normalAmount, vipAmount;
        final long time;
        /** the amount it was opened at, null while closed */
        String opened;

        Order(String orderNo, String phone, String itemId, int isZero, String normalAmount, String vipAmount, long time) {
            this.orderNo = orderNo;
            this.phone = phone;
            this.itemId = itemId;
            this.isZero = isZero;
            this.normalAmount = normalAmount;
            this.vipAmount = vipAmount;
            this.time = time;
        }
    }

    static final class State {
        /** phone -> itemId of the last buy link not yet ordered */
        final Map<String, String> pendingBuy = new HashMap<>();
        final Map<String, Order> orders = new LinkedHashMap<>();
        final Set<String> freeOrdered = new HashSet<>();
        /** activity id -> phone -> grab time */
        final Map<Integer, Map<String, Long>> winners = new HashMap<>();
        int nextOrder = 1;
    }

    private static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    private static final DateTimeFormatter HMS = DateTimeFormatter.ofPattern("HH:mm:ss");

    @Override
    public void register(Router r) {
        r.get("api/goods/detail", req -> {
            JsonObject goods = find(req);
            if (goods == null) throw new ApiError(404, "商品不存在或已下架");
            if (family(goods.get("goodsSource").getAsInt()) == 0) goods.addProperty("h5TaobaoCommentUrl", goods.get("clickUrl").getAsString() + "#comments");
            return withActivity(req, goods);
        });

        r.get("api/goods/similar", req -> {
            JsonObject self = find(req);
            int source = self != null ? self.get("goodsSource").getAsInt() : req.integer("goodsSource", 0);
            List<JsonObject> same = new ArrayList<>(), other = new ArrayList<>();
            for (JsonObject g : req.store.catalogue.goods()) {
                if (self != null && g.get("itemId").equals(self.get("itemId"))) continue;
                (family(g.get("goodsSource").getAsInt()) == family(source) ? same : other).add(g);
            }
            same.addAll(other);
            return same.subList(0, Math.min(6, same.size()));
        });

        r.get("api/goods/linkUrl", req -> {
            Store.User user = req.requireUser();
            JsonObject goods = req.store.catalogue.goods(req.required("itemId", "商品不存在"));
            if (goods == null) throw new ApiError(404, "商品不存在或已下架");
            if (user.tbToken == null) return "no";
            boolean share = Boolean.parseBoolean(req.str("isShare"));
            JsonObject act = goods.getAsJsonObject("activity");
            if (!share && act != null && !state(req).winners.getOrDefault(act.get("id").getAsInt(), Map.of()).containsKey(user.phone)) {
                throw new ApiError(4003, "请先抢购秒杀商品");
            }
            if (!share) state(req).pendingBuy.put(user.phone, goods.get("itemId").getAsString());
            return link(goods, user);
        });

        r.get("api/goods/shareInfo", req -> {
            JsonObject goods = find(req);
            if (goods == null) throw new ApiError(404, "商品不存在或已下架");
            Store.User user = req.user();
            if (user != null) goods.addProperty("clickUrl", link(goods, user));
            return goods;
        });

        r.get("api/user/vipLevel", req -> req.requireUser().vipLevel);

        r.get("api/goods/freeOrderStatus", req -> {
            Store.User user = req.requireUser();
            JsonObject goods = req.store.catalogue.goods(req.required("itemId", "商品不存在"));
            if (goods == null || goods.get("activityFlag").getAsInt() != 1) throw new ApiError(400, "该商品不是0元购商品");
            if (state(req).freeOrdered.contains(user.phone)) throw new ApiError(4001, "您已参与过0元购，每位用户限购一件");
            return "ok";
        });

        r.get("api/order/rebatePack", req -> {
            Store.User user = req.requireUser();
            State state = state(req);
            String orderNo = req.str("orderNo");
            Order order = null;
            if (orderNo != null && !orderNo.isEmpty()) {
                order = state.orders.get(orderNo);
                if (order == null || !order.phone.equals(user.phone)) throw new ApiError(404, "订单不存在");
            } else {
                String itemId = state.pendingBuy.remove(user.phone);
                if (itemId != null) order = placeOrder(req, state, user, itemId);
                else for (Order o : state.orders.values()) if (o.phone.equals(user.phone) && o.opened == null) order = o;
            }
            if (order == null) throw new ApiError(404, "暂未查询到新订单");
            Map<String, Object> pack = new LinkedHashMap<>();
            pack.put("orderId", order.orderNo);
            pack.put("normalAmount", order.normalAmount);
            pack.put("zunJueAmount", order.vipAmount);
            pack.put("isZero", order.isZero);
            return pack;
        });

        r.post("api/order/openRedPack", req -> {
            Store.User user = req.requireUser();
            Order order = state(req).orders.get(req.required("orderNo", "订单号为空"));
            if (order == null || !order.phone.equals(user.phone)) throw new ApiError(404, "订单不存在");
            // Members, free and flash-sale orders get the member rebate; others the normal one.
            String amount = user.vipLevel == 2 || order.isZero != 0 ? order.vipAmount : order.normalAmount;
            if (amount.equals(order.opened)) throw new ApiError(409, "红包已拆开");
            order.opened = amount;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("amount", amount);
            JsonObject banner = memberBanner(req);
            if (banner != null) m.put("banner", banner);
            return m;
        });

        r.post("api/spike/grab", req -> {
            Store.User user = req.requireUser();
            int id = req.integer("seckillId", 0);
            JsonObject goods = req.store.catalogue.spikeGoods(id);
            if (goods == null) throw new ApiError(404, "秒杀活动不存在");
            JsonObject act = withActivity(req, goods).getAsJsonObject("activity");
            int status = act.get("status").getAsInt();
            if (status == 5) return token(id, user);
            if (status == 4) throw new ApiError(4002, "很遗憾，商品已被抢光");
            if (status != 3) throw new ApiError(400, "秒杀还未开始");
            if (!appointed(req, id, user)) throw new ApiError(4002, "很遗憾没抢到，预约后抢购更容易成功");
            state(req).winners.computeIfAbsent(id, k -> new LinkedHashMap<>()).put(user.phone, req.store.now());
            return token(id, user);
        });

        r.get("api/spike/winners", req -> {
            int id = req.integer("seckillId", 0);
            JsonObject goods = req.store.catalogue.spikeGoods(id);
            if (goods == null) throw new ApiError(404, "秒杀活动不存在");
            List<Map<String, Object>> users = new ArrayList<>();
            for (Map.Entry<String, Long> w : state(req).winners.getOrDefault(id, Map.of()).entrySet()) {
                Map<String, Object> u = new LinkedHashMap<>();
                String phone = w.getKey();
                u.put("userName", phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4));
                u.put("grabTime", HMS.format(Instant.ofEpochMilli(w.getValue()).atZone(ZoneId.systemDefault())));
                u.put("headPortrait", goods.getAsJsonObject("commentInfo").getAsJsonObject("comment").get("headPic").getAsString());
                users.add(u);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userSeckillRecordVos", users);
            Map<String, Object> next = nextSession(req);
            if (next != null) m.put("toAppointed", next);
            JsonObject banner = memberBanner(req);
            m.put("banners", banner == null ? List.of() : List.of(banner));
            return m;
        });

        r.get("api/spike/videoCode", req -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("adId", "spike_rate_video");
            m.put("advertisementProviderId", "pangle");
            m.put("videoType", 1);
            m.put("scene", "spikeRate");
            return m;
        });
    }

    private static State state(Req req) {
        return req.store.area(State.class, State::new);
    }

    /** The product of the request's itemId, or (JD goods come with "0") of its goodsSign. */
    private static JsonObject find(Req req) {
        String itemId = req.str("itemId");
        JsonObject g = itemId == null ? null : req.store.catalogue.goods(itemId);
        String sign = req.str("goodsSign");
        if (g == null && sign != null && !sign.isEmpty()) {
            for (JsonObject x : req.store.catalogue.goods()) if (sign.equals(x.get("goodSign").getAsString())) g = x;
        }
        return g;
    }

    /** Taobao and Tmall are one shop family. */
    private static int family(int goodsSource) {
        return goodsSource == 1 ? 0 : goodsSource;
    }

    private static String link(JsonObject goods, Store.User user) {
        String url = goods.get("clickUrl").getAsString();
        return url + (url.contains("?") ? "&" : "?") + "relationId=" + Math.abs(user.phone.hashCode());
    }

    private static String token(int id, Store.User user) {
        return "GT" + id + "-" + Math.abs(user.phone.hashCode());
    }

    private static boolean appointed(Req req, int id, Store.User user) {
        Map<String, Integer> users = req.store.area(SpikeRoutes.State.class, SpikeRoutes.State::new).appointments.get(id);
        return users != null && users.containsKey(user.phone);
    }

    private Order placeOrder(Req req, State state, Store.User user, String itemId) {
        JsonObject goods = req.store.catalogue.goods(itemId);
        int flag = goods.get("activityFlag").getAsInt();
        String orderNo = String.format("FL%d%04d", req.store.now() / 1000, state.nextOrder++);
        Order order = new Order(orderNo, user.phone, itemId, flag == 1 ? 1 : flag == 2 ? 2 : 0,
                goods.getAsJsonObject("normalPrice").get("rebatePrice").getAsString(),
                goods.getAsJsonObject("vipPrice").get("rebatePrice").getAsString(), req.store.now());
        state.orders.put(orderNo, order);
        if (flag == 1) state.freeOrdered.add(user.phone);
        user.orderCount++;
        return order;
    }

    private static JsonObject memberBanner(Req req) {
        for (JsonObject b : req.store.catalogue.list("banners")) {
            if (b.get("linkUrl").getAsString().contains("memberCenter")) return b;
        }
        return null;
    }

    /** The sale windows [start, end) of a product today and tomorrow, in order. */
    private static List<long[]> windows(Req req, String itemId) {
        List<long[]> out = new ArrayList<>();
        LocalDate today = Instant.ofEpochMilli(req.store.now()).atZone(ZoneId.systemDefault()).toLocalDate();
        for (int day = 0; day < 2; day++) {
            for (JsonObject s : req.store.catalogue.list("spikeSessions")) {
                boolean listed = false;
                for (com.google.gson.JsonElement e : s.getAsJsonArray("goods")) {
                    listed |= e.getAsJsonObject().get("itemId").getAsString().equals(itemId);
                }
                if (!listed) continue;
                ZonedDateTime start = today.plusDays(day).atStartOfDay(ZoneId.systemDefault()).plusHours(s.get("startHour").getAsInt());
                long from = start.toInstant().toEpochMilli();
                out.add(new long[]{from, from + s.get("hours").getAsLong() * 3600_000L, s.get("id").getAsLong()});
            }
        }
        out.sort((a, b) -> Long.compare(a[0], b[0]));
        return out;
    }

    /** The product with its activity's state for the request's user. */
    private static JsonObject withActivity(Req req, JsonObject goods) {
        JsonObject act = goods.getAsJsonObject("activity");
        if (act == null) return goods;
        long now = req.store.now();
        int id = act.get("id").getAsInt();
        Store.User user = req.user();
        long[] window = null;
        for (long[] w : windows(req, goods.get("itemId").getAsString())) {
            if (w[1] > now) {
                window = w;
                break;
            }
        }
        Map<String, Long> won = state(req).winners.getOrDefault(id, Map.of());
        int total = act.get("totalCount").getAsInt();
        int obtained = Math.min(total, act.get("obtainCount").getAsInt() + won.size());
        boolean reserved = user != null && appointed(req, id, user);
        int status;
        long remain;
        if (window == null) {
            status = 4;
            remain = 0;
        } else if (now < window[0]) {
            status = reserved ? 2 : 1;
            remain = window[0] - now;
        } else {
            status = user != null && won.containsKey(user.phone) ? 5 : obtained >= total ? 4 : 3;
            remain = window[1] - now;
        }
        act.addProperty("status", status);
        act.addProperty("obtainCount", obtained);
        act.addProperty("remainSec", remain);
        if (window != null) {
            act.addProperty("startTime", window[0]);
            act.addProperty("endTime", window[1]);
            ZonedDateTime start = Instant.ofEpochMilli(window[0]).atZone(ZoneId.systemDefault());
            boolean tomorrow = start.toLocalDate().isAfter(Instant.ofEpochMilli(now).atZone(ZoneId.systemDefault()).toLocalDate());
            act.addProperty("startTimeMsg", (tomorrow ? "明天" : "今天") + HM.format(start));
        }
        if (reserved) {
            act.addProperty("successRate", req.store.area(SpikeRoutes.State.class, SpikeRoutes.State::new)
                    .appointments.get(id).get(user.phone));
        }
        return goods;
    }

    /** The earliest flash-sale window still to start, of any product, as bean.ToAppointed. */
    private static Map<String, Object> nextSession(Req req) {
        long now = req.store.now();
        JsonObject best = null;
        long[] bestWindow = null;
        for (JsonObject g : req.store.catalogue.goods()) {
            if (g.getAsJsonObject("activity") == null) continue;
            for (long[] w : windows(req, g.get("itemId").getAsString())) {
                if (w[0] > now && (bestWindow == null || w[0] < bestWindow[0])) {
                    best = g;
                    bestWindow = w;
                }
            }
        }
        if (best == null) return null;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("seckillId", best.getAsJsonObject("activity").get("id").getAsInt());
        m.put("itemId", best.get("itemId").getAsString());
        m.put("goodsTitle", best.get("goodsTitle").getAsString());
        m.put("coverPic", best.get("coverPic").getAsString());
        m.put("seckillPrice", price(req, bestWindow[2], best.get("itemId").getAsString()));
        m.put("startTime", bestWindow[0]);
        m.put("endTime", bestWindow[1]);
        return m;
    }

    private static String price(Req req, long sessionId, String itemId) {
        for (JsonObject s : req.store.catalogue.list("spikeSessions")) {
            if (s.get("id").getAsLong() != sessionId) continue;
            for (com.google.gson.JsonElement e : s.getAsJsonArray("goods")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("itemId").getAsString().equals(itemId)) return o.get("seckillPrice").getAsString();
            }
        }
        return "";
    }
}
