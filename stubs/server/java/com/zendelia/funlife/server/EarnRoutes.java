package com.zendelia.funlife.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in backend (stubs/server): Earn-cash rewards after videos (UrlPath.EarnCash): call minutes, prize draws from the data file's
 * pools ("privilege" for extra "0", else "wheel"; weighted, reproducible per user and draw), the
 * doubled draw, the privilege video count (3 videos per draw), goods lottery numbers, and the
 * one-time sign code that the rewarded-video task (rule 113) needs.
 */
public final class EarnRoutes implements Routes {
    static final int CALL_MINUTES = 5, VIDEOS_PER_DRAW = 3;

    static final class Account {
        int callMinutes;
        int privilegeLeft = VIDEOS_PER_DRAW;
        int draws;
        JsonObject lastDraw;
        String signCode;
    }

    static final class State {
        final Map<String, Account> accounts = new HashMap<>();
        /** lottery issue -> numbers given so far */
        final Map<String, Integer> issues = new HashMap<>();
    }

    private final SecureRandom random = new SecureRandom();

    static Account account(Req req, Store.User user) {
        return req.store.area(State.class, State::new).accounts.computeIfAbsent(user.phone, p -> new Account());
    }

    /** Uses up the user's sign code; false when none was fetched. */
    static boolean takeSignCode(Req req, Store.User user) {
        Account a = account(req, user);
        boolean had = a.signCode != null;
        a.signCode = null;
        return had;
    }

    @Override
    public void register(Router r) {
        r.post("api/earn/ad/call", req -> {
            Account a = account(req, req.requireUser());
            a.callMinutes += CALL_MINUTES;
            return String.valueOf(a.callMinutes);
        });

        r.post("api/earn/ad/privilege", req -> {
            Account a = account(req, req.requireUser());
            a.privilegeLeft--;
            int left = a.privilegeLeft;
            if (left <= 0) a.privilegeLeft = VIDEOS_PER_DRAW; // "0": the app draws now; a new round starts
            return String.valueOf(Math.max(left, 0));
        });

        r.get("api/earn/ad/draw", req -> {
            Store.User user = req.requireUser();
            Account a = account(req, user);
            String pool = "0".equals(req.str("extra")) ? "privilege" : "wheel";
            JsonObject prize = draw(req.store.catalogue.list("prizes"), pool, new Random(user.phone.hashCode() * 31L + a.draws));
            a.draws++;
            a.lastDraw = prize;
            user.gold += prize.get("amount").getAsInt();
            return prize;
        });

        r.get("api/earn/ad/drawDouble", req -> {
            Store.User user = req.requireUser();
            Account a = account(req, user);
            if (a.lastDraw == null) throw new ApiError(400, "没有可翻倍的奖励");
            JsonObject prize = a.lastDraw.deepCopy();
            int amount = prize.get("amount").getAsInt();
            user.gold += amount;
            prize.addProperty("amount", String.valueOf(amount * 2));
            a.lastDraw = null;
            return prize;
        });

        r.post("api/earn/lottery", req -> {
            req.requireUser();
            String goodsId = req.required("goodsId", "抽奖商品为空");
            String issue = goodsId + "#" + (req.str("issueNumber") == null ? "1" : req.str("issueNumber"));
            int n = req.store.area(State.class, State::new).issues.merge(issue, 1, Integer::sum);
            return String.valueOf(100000 + n);
        });

        r.getRaw("api/earn/signCode", req -> {
            Store.User user = req.user();
            if (user == null) throw new ApiError(401, "请先登录", 401);
            Account a = account(req, user);
            a.signCode = Long.toHexString(random.nextLong());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", 200);
            m.put("msg", "ok");
            m.put("data", a.signCode);
            return m;
        });
    }

    /** A prize of the pool, picked by weight. */
    static JsonObject draw(List<JsonObject> prizes, String pool, Random random) {
        prizes.removeIf(p -> !pool.equals(p.get("pool").getAsString()));
        int total = 0;
        for (JsonObject p : prizes) total += p.get("weight").getAsInt();
        int pick = random.nextInt(total);
        for (JsonObject p : prizes) {
            pick -= p.get("weight").getAsInt();
            if (pick < 0) {
                JsonObject prize = new JsonObject();
                prize.add("prizeName", p.get("prizeName"));
                prize.add("prizeImageUrl", p.get("prizeImageUrl"));
                prize.addProperty("amount", p.get("amount").getAsString());
                return prize;
            }
        }
        throw new IllegalStateException("empty prize pool " + pool);
    }
}
