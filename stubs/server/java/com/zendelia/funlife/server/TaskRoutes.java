package com.zendelia.funlife.server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in backend (stubs/server): Tasks (UrlPath.Task) by the rules of the data file ("tasks": ruleCode, title, reward gold, mode):
 *  - instant: done when started (or checked);
 *  - check:   done when checked (notifications on, VIP bought, clipboard search ...);
 *  - visit:   a start gives a record and visitTime seconds (and the page, if the rule has one); the
 *             check of that record counts only after that time;
 *  - order:   a start marks the way to the shop; a later check counts it.
 *  - video:   done when started with a sign code fetched first (api/earn/signCode).
 * Each task completes once per user and adds its reward to the user's gold. Answers
 * net.TaskResultBean: ruleId, recordId, visitTime, target, linkUrl, title, finished, content.
 */
public final class TaskRoutes implements Routes {
    static final class Visit {
        final int id, ruleCode;
        final String phone;
        final long startedAt;

        Visit(int id, int ruleCode, String phone, long startedAt) {
            this.id = id;
            this.ruleCode = ruleCode;
            this.phone = phone;
            this.startedAt = startedAt;
        }
    }

    static final class State {
        final Map<String, Set<Integer>> done = new HashMap<>();
        final Map<String, Set<Integer>> ordersStarted = new HashMap<>();
        final Map<Integer, Visit> visits = new HashMap<>();
        int nextRecord = 1;
    }

    /** Rules that this user has completed (for tests and other areas). */
    public static Set<Integer> done(Store store, String phone) {
        synchronized (store) {
            return new HashSet<>(store.area(State.class, State::new).done.getOrDefault(phone, Set.of()));
        }
    }

    @Override
    public void register(Router r) {
        r.post("api/task/start", req -> {
            Store.User user = req.requireUser();
            State state = req.store.area(State.class, State::new);
            JsonObject rule = rule(req, state, user);
            int code = rule.get("ruleCode").getAsInt();
            switch (rule.get("mode").getAsString()) {
                case "instant":
                    return complete(req, state, user, rule);
                case "video":
                    if (!EarnRoutes.takeSignCode(req, user)) throw new ApiError(400, "视频校验失败，请重新观看");
                    return complete(req, state, user, rule);
                case "visit": {
                    Visit v = new Visit(state.nextRecord++, code, user.phone, req.store.now());
                    state.visits.put(v.id, v);
                    Map<String, Object> m = result(code, false);
                    m.put("recordId", v.id);
                    m.put("visitTime", rule.get("visitTime").getAsInt());
                    m.put("target", req.str("target") != null ? req.str("target") : "TASK" + code);
                    m.put("title", rule.get("title").getAsString());
                    if (rule.has("linkUrl")) m.put("linkUrl", rule.get("linkUrl").getAsString());
                    return m;
                }
                case "order":
                    state.ordersStarted.computeIfAbsent(user.phone, p -> new HashSet<>()).add(code);
                    return result(code, false);
                default: // "check": nothing to start
                    return result(code, false);
            }
        });

        r.post("api/task/check", req -> {
            Store.User user = req.requireUser();
            State state = req.store.area(State.class, State::new);
            JsonObject rule = rule(req, state, user);
            int code = rule.get("ruleCode").getAsInt();
            switch (rule.get("mode").getAsString()) {
                case "visit": {
                    Visit v = state.visits.get(req.integer("recordId", 0));
                    if (v == null || v.ruleCode != code || !v.phone.equals(user.phone)) throw new ApiError(400, "任务未开始");
                    long needed = rule.get("visitTime").getAsInt() * 1000L - 500; // half a second of slack
                    if (req.store.now() - v.startedAt < needed) throw new ApiError(400, "浏览时间不足");
                    state.visits.remove(v.id);
                    break;
                }
                case "order":
                    if (!state.ordersStarted.getOrDefault(user.phone, Set.of()).contains(code)) throw new ApiError(400, "请先去下单");
                    break;
                case "video":
                    throw new ApiError(400, "请先观看视频");
                default:
                    break;
            }
            return complete(req, state, user, rule);
        });
    }

    private static JsonObject rule(Req req, State state, Store.User user) {
        int code = req.integer("ruleId", 0);
        JsonObject rule = req.store.catalogue.task(code);
        if (rule == null) throw new ApiError(404, "任务不存在");
        if (state.done.getOrDefault(user.phone, Set.of()).contains(code)) throw new ApiError(409, "任务已完成");
        return rule;
    }

    private static Map<String, Object> complete(Req req, State state, Store.User user, JsonObject rule) {
        int code = rule.get("ruleCode").getAsInt();
        state.done.computeIfAbsent(user.phone, p -> new HashSet<>()).add(code);
        int reward = rule.get("reward").getAsInt();
        user.gold += reward;
        Map<String, Object> m = result(code, true);
        m.put("title", "任务完成");
        m.put("content", rule.get("title").getAsString() + "，获得" + reward + "金豆");
        return m;
    }

    private static Map<String, Object> result(int ruleCode, boolean finished) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ruleId", ruleCode);
        m.put("finished", finished);
        return m;
    }
}
