package com.zendelia.funlife.server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in backend (stubs/server): Flash sales (UrlPath.Spike): reserving one (its goods' activity id) and raising the reserved
 * user's success rate after a rewarded video, by 10 points up to 100. Answers bean.seckill.SeckillBean:
 * appointCounts (reservations: the activity's appointBase made before, plus this server's), appointRate (the points just gained), totalAppointRate (the user's rate).
 */
public final class SpikeRoutes implements Routes {
    static final int STEP = 10, MAX_RATE = 100;

    static final class State {
        /** activity id -> (phone -> the user's success rate) */
        final Map<Integer, Map<String, Integer>> appointments = new HashMap<>();
    }

    @Override
    public void register(Router r) {
        r.post("api/spike/appoint", req -> {
            Store.User user = req.requireUser();
            int id = req.integer("seckillId", 0);
            JsonObject activity = activity(req, id);
            Map<String, Integer> users = req.store.area(State.class, State::new).appointments
                    .computeIfAbsent(id, k -> new LinkedHashMap<>());
            int base = activity.get("successRate").getAsInt();
            int rate = users.computeIfAbsent(user.phone, p -> base);
            return seckill(activity, users, rate, rate);
        });

        r.post("api/spike/upRate", req -> {
            Store.User user = req.requireUser();
            int id = req.integer("seckillId", 0);
            JsonObject activity = activity(req, id);
            Map<String, Integer> users = req.store.area(State.class, State::new).appointments.get(id);
            Integer rate = users == null ? null : users.get(user.phone);
            if (rate == null) throw new ApiError(400, "请先预约该秒杀");
            if (rate >= MAX_RATE) throw new ApiError(400, "成功率已达上限");
            int gained = Math.min(STEP, MAX_RATE - rate);
            users.put(user.phone, rate + gained);
            return seckill(activity, users, gained, rate + gained);
        });
    }

    private static JsonObject activity(Req req, int id) {
        JsonObject goods = req.store.catalogue.spikeGoods(id);
        if (goods == null) throw new ApiError(404, "秒杀活动不存在");
        return goods.getAsJsonObject("activity");
    }

    private static Map<String, Object> seckill(JsonObject activity, Map<String, Integer> users, int rate, int total) {
        Map<String, Object> m = new LinkedHashMap<>();
        int earlier = activity.has("appointBase") ? activity.get("appointBase").getAsInt() : 0;
        m.put("appointCounts", earlier + users.size());
        m.put("appointRate", rate);
        m.put("totalAppointRate", total);
        return m;
    }
}
