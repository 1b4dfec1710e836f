package com.zendelia.funlife.server;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in backend (stubs/server): the user's money (UrlPath.Wallet).
 *  - Rebates: each order the shop reported (GoodsDetailRoutes) earns its rebate (the member one for
 *    members, free and flash-sale orders); it is "on the way" for 7 days from the order, then withdrawable.
 *  - Gold (金豆): a ledger of every change of the user's gold, by tasks, sign-ins, red packets and
 *    other areas' rewards; 1000 gold make 1 yuan, converted in steps of 100 into the fast balance.
 *  - Withdrawals to the bound Alipay account: rebate ones of a listed amount (1% fee for non-members),
 *    reviewed for a day, paid out the next; fast ones of 0.30 yuan from the fast balance, once a day,
 *    paid after 10 minutes. Each withdrawal leaves its balance at once. The withdrawal page's ticker
 *    lists the fast withdrawals of all users.
 * Amounts are kept in cents.
 */
public final class WalletRoutes implements Routes {
    public static final long MINUTE = 60_000L, DAY = 24 * 60 * MINUTE, SETTLE_MS = 7 * DAY;
    static final long[] REBATE_AMOUNTS = {100, 500, 1000, 2000, 5000};
    static final long FAST_AMOUNT = 30;
    static final int GOLD_PER_CENT = 10, GOLD_STEP = 100;
    private static final ZoneId ZONE = ZoneId.systemDefault();
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZONE);
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZONE);

    /** A dated ledger line: cents of cash, or gold. */
    static final class Entry {
        final String title;
        final long amount, time;

        Entry(String title, long amount, long time) {
            this.title = title;
            this.amount = amount;
            this.time = time;
        }
    }

    static final class Withdrawal {
        final int id;
        final boolean fast;
        final long cents, fee, time;
        final String accountNo;

        Withdrawal(int id, boolean fast, long cents, long fee, long time, String accountNo) {
            this.id = id;
            this.fast = fast;
            this.cents = cents;
            this.fee = fee;
            this.time = time;
            this.accountNo = accountNo;
        }
    }

    static final class Wallet {
        String accountNo, realName;
        long fastCents;
        /** Cash credits besides order rebates (sign-in packets, converted gold, settled rebates fed in). */
        final List<Entry> cash = new ArrayList<>();
        final List<Entry> gold = new ArrayList<>();
        /** The user's gold that the ledger accounts for, and the tasks already in it. */
        int goldLogged;
        final Set<Integer> tasksLogged = new HashSet<>();
        final List<Withdrawal> withdrawals = new ArrayList<>();
        long rebateFed;
    }

    static final class State {
        final Map<String, Wallet> wallets = new HashMap<>();
        int nextWithdrawal = 1;
    }

    /** A rebate that the shop's feed settled for this user (for tests and other areas). */
    public static void addRebate(Store store, String phone, String yuan) {
        synchronized (store) {
            Wallet w = wallet(store, phone);
            w.rebateFed += cents(yuan);
            w.cash.add(new Entry("订单返利", cents(yuan), store.now()));
        }
    }

    static Wallet wallet(Store store, String phone) {
        return store.area(State.class, State::new).wallets.computeIfAbsent(phone, p -> new Wallet());
    }

    static Wallet wallet(Req req, Store.User user) {
        Wallet w = wallet(req.store, user.phone);
        syncGold(req, user, w);
        return w;
    }

    /** Brings the gold ledger up to the user's gold: tasks done by name, anything else as one reward. */
    private static void syncGold(Req req, Store.User user, Wallet w) {
        long now = req.store.now();
        for (int rule : TaskRoutes.done(req.store, user.phone)) {
            if (!w.tasksLogged.add(rule)) continue;
            JsonObject task = req.store.catalogue.task(rule);
            int reward = task.get("reward").getAsInt();
            w.gold.add(new Entry(task.get("title").getAsString(), reward, now));
            w.goldLogged += reward;
        }
        if (user.gold != w.goldLogged) {
            w.gold.add(new Entry("活动奖励", user.gold - w.goldLogged, now));
            w.goldLogged = user.gold;
        }
    }

    static void addGold(Req req, Store.User user, String title, int gold) {
        Wallet w = wallet(req, user);
        user.gold += gold;
        w.goldLogged += gold;
        w.gold.add(new Entry(title, gold, req.store.now()));
    }

    static void addCash(Req req, Store.User user, String title, long cents) {
        Wallet w = wallet(req, user);
        w.fastCents += cents;
        w.cash.add(new Entry(title, cents, req.store.now()));
    }

    // ------------------------------------------------------------------ rebates of orders

    /** The user's orders as rebate lines {orderNo, itemId, cents, time, isZero}, oldest first. */
    static List<Map<String, Object>> orders(Req req, Store.User user) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (GoodsDetailRoutes.Order o : req.store.area(GoodsDetailRoutes.State.class, GoodsDetailRoutes.State::new).orders.values()) {
            if (!o.phone.equals(user.phone)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderNo", o.orderNo);
            m.put("itemId", o.itemId);
            m.put("cents", cents(user.vipLevel == 2 || o.isZero != 0 ? o.vipAmount : o.normalAmount));
            m.put("time", o.time);
            m.put("isZero", o.isZero);
            out.add(m);
        }
        return out;
    }

    private static boolean settled(Req req, Map<String, Object> order) {
        return req.store.now() - (long) order.get("time") >= SETTLE_MS;
    }

    /** {withdrawable rebate, rebate on the way} in cents. */
    static long[] rebate(Req req, Store.User user) {
        Wallet w = wallet(req, user);
        long settled = w.rebateFed, waiting = 0;
        for (Map<String, Object> o : orders(req, user)) {
            if (settled(req, o)) settled += (long) o.get("cents");
            else waiting += (long) o.get("cents");
        }
        for (Withdrawal d : w.withdrawals) if (!d.fast) settled -= d.cents;
        return new long[]{settled, waiting};
    }

    // ------------------------------------------------------------------ routes

    @Override
    public void register(Router r) {
        r.get("api/wallet/summary", req -> {
            Store.User user = req.requireUser();
            long[] rebate = rebate(req, user);
            int waiting = 0, done = 0;
            for (Map<String, Object> o : orders(req, user)) if (settled(req, o)) done++; else waiting++;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("balance", yuan(rebate[0]));
            m.put("waitAmount", yuan(rebate[1]));
            m.put("counts", List.of(waiting + done, waiting, done, 0));
            return m;
        });

        r.get("api/wallet/earnings", req -> {
            Store.User user = req.requireUser();
            int type = req.integer("type", 0), page = Math.max(1, req.integer("page", 1));
            List<Map<String, Object>> list = new ArrayList<>();
            List<Map<String, Object>> orders = orders(req, user);
            Collections.reverse(orders);
            for (Map<String, Object> o : orders) {
                boolean settled = settled(req, o);
                if (type == 3 || (type == 1 && settled) || (type == 2 && !settled)) continue;
                JsonObject goods = req.store.catalogue.goods((String) o.get("itemId"));
                Map<String, Object> vo = new LinkedHashMap<>();
                vo.put("imgUrl", goods.get("coverPic").getAsString());
                vo.put("orderSourceDesc", goods.get("goodsSourceMsg").getAsString());
                vo.put("statusDesc", settled ? "已到账" : "即将到账");
                vo.put("goodsName", goods.get("goodsTitle").getAsString());
                vo.put("amount", yuan((long) o.get("cents")));
                vo.put("orderNo", o.get("orderNo"));
                vo.put("rebateType", settled ? 2 : 1);
                vo.put("orderTime", settled ? (long) o.get("time") + SETTLE_MS : o.get("time"));
                vo.put("mallUrl", goods.get("goodsSourceLogo").getAsString());
                vo.put("orderType", (int) o.get("isZero") != 0 ? 1 : goods.get("activityFlag").getAsInt() == 2 ? 3 : 0);
                list.add(vo);
            }
            return page(list, page, 10);
        });

        r.get("api/wallet/revenue", req -> {
            Store.User user = req.requireUser();
            Wallet w = wallet(req, user);
            List<Entry> lines = new ArrayList<>(w.cash);
            for (Map<String, Object> o : orders(req, user)) {
                if (settled(req, o)) lines.add(new Entry("订单返利", (long) o.get("cents"), (long) o.get("time") + SETTLE_MS));
            }
            long total = 0;
            for (Entry e : lines) total += e.amount;
            for (Withdrawal d : w.withdrawals) lines.add(new Entry(d.fast ? "极速提现" : "返利提现", -d.cents, d.time));
            lines.sort((a, b) -> Long.compare(b.time, a.time));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Entry e : lines) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("title", e.title);
                m.put("amount", (e.amount >= 0 ? "+" : "-") + yuan(Math.abs(e.amount)));
                m.put("createTime", e.time);
                list.add(m);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("amount", yuan(total));
            m.put("list", list);
            return m;
        });

        r.get("api/wallet/gold", req -> {
            Store.User user = req.requireUser();
            Wallet w = wallet(req, user);
            String today = DATE.format(Instant.ofEpochMilli(req.store.now()));
            long todayGold = 0, totalGold = 0;
            Map<String, List<Map<String, Object>>> days = new LinkedHashMap<>();
            for (int i = w.gold.size() - 1; i >= 0; i--) {
                Entry e = w.gold.get(i);
                String day = DATE.format(Instant.ofEpochMilli(e.time));
                if (e.amount > 0) {
                    totalGold += e.amount;
                    if (day.equals(today)) todayGold += e.amount;
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("createTime", e.time);
                m.put("title", e.title);
                m.put("type", e.amount >= 0 ? 0 : 1);
                m.put("goldBean", String.valueOf(Math.abs(e.amount)));
                days.computeIfAbsent(day, d -> new ArrayList<>()).add(m);
            }
            List<Map<String, Object>> list = new ArrayList<>();
            days.forEach((day, items) -> list.add(Map.of("date", day.equals(today) ? "今天" : day, "list", items)));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("gold", user.gold);
            m.put("cash", yuan(user.gold / GOLD_PER_CENT));
            m.put("todayGold", todayGold);
            m.put("totalGold", totalGold);
            m.put("proportion", GOLD_PER_CENT * 100 + "金豆=1元");
            m.put("days", list);
            return m;
        });

        r.post("api/wallet/gold/convert", req -> {
            Store.User user = req.requireUser();
            int gold = user.gold / GOLD_STEP * GOLD_STEP;
            if (gold <= 0) throw new ApiError(400, "满" + GOLD_STEP + "金豆才可兑换");
            addGold(req, user, "兑换现金", -gold);
            addCash(req, user, "金豆兑换", gold / GOLD_PER_CENT);
            return yuan(gold / GOLD_PER_CENT);
        });

        r.get("api/wallet/info", req -> {
            Store.User user = req.requireUser();
            Wallet w = wallet(req, user);
            List<String> amounts = new ArrayList<>();
            for (long a : REBATE_AMOUNTS) amounts.add(yuan(a));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("rebateBalance", yuan(rebate(req, user)[0]));
            m.put("fastBalance", yuan(w.fastCents));
            m.put("accountNo", w.accountNo);
            m.put("realName", w.realName);
            m.put("amounts", amounts);
            m.put("feeRate", user.vipLevel == 2 ? "0" : "0.01");
            m.put("fastAmount", yuan(FAST_AMOUNT));
            m.put("fastToday", fastToday(req, w));
            m.put("tips", "1.提现金额需小于可提现余额\n2.非会员收取1%手续费，会员免手续费\n3.提交后1个工作日内审核，审核通过后次日到账");
            m.put("fastTips", "1.每天可极速提现1次，每次" + yuan(FAST_AMOUNT) + "元\n2.极速提现10分钟内到账");
            List<String> loop = new ArrayList<>();
            for (Map.Entry<String, Wallet> e : req.store.area(State.class, State::new).wallets.entrySet()) {
                String p = e.getKey(), who = p.equals(user.phone) ? "您已成功" : "用户" + p.substring(0, 3) + "****" + p.substring(p.length() - 4) + " ";
                for (Withdrawal d : e.getValue().withdrawals) if (d.fast) loop.add(who + "极速提现" + yuan(d.cents) + "元");
            }
            m.put("loopTexts", loop);
            return m;
        });

        r.post("api/wallet/account", req -> {
            Wallet w = wallet(req, req.requireUser());
            String account = req.required("accountNo", "请输入支付宝账号");
            String name = req.required("realName", "请输入真实姓名");
            if (!account.matches("1[3-9]\\d{9}") && !account.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
                throw new ApiError(400, "支付宝账号格式不正确");
            }
            if (!name.matches("[\\u4e00-\\u9fa5·]{2,15}|[A-Za-z][A-Za-z ]{1,29}")) throw new ApiError(400, "请输入与支付宝一致的真实姓名");
            w.accountNo = account;
            w.realName = name;
            return "绑定成功";
        });

        r.post("api/wallet/withdraw", req -> {
            Store.User user = req.requireUser();
            Wallet w = wallet(req, user);
            if (w.accountNo == null) throw new ApiError(400, "请先绑定支付宝账号");
            boolean fast = req.integer("type", 0) == 1;
            long cents, fee = 0;
            if (fast) {
                cents = FAST_AMOUNT;
                if (fastToday(req, w)) throw new ApiError(400, "今日已极速提现，明天再来吧");
                if (w.fastCents < cents) throw new ApiError(400, "极速提现余额不足");
                w.fastCents -= cents;
            } else {
                cents = cents(req.required("amount", "请选择提现金额"));
                boolean listed = false;
                for (long a : REBATE_AMOUNTS) listed |= a == cents;
                if (!listed) throw new ApiError(400, "请选择提现金额");
                if (rebate(req, user)[0] < cents) throw new ApiError(400, "可提现余额不足");
                if (user.vipLevel != 2) fee = (cents + 99) / 100;
            }
            State state = req.store.area(State.class, State::new);
            Withdrawal d = new Withdrawal(state.nextWithdrawal++, fast, cents, fee, req.store.now(), w.accountNo);
            w.withdrawals.add(d);
            return record(req, d);
        });

        r.get("api/wallet/records", req -> {
            Wallet w = wallet(req, req.requireUser());
            boolean fast = req.integer("type", 0) == 1;
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = w.withdrawals.size() - 1; i >= 0; i--) {
                if (w.withdrawals.get(i).fast == fast) list.add(record(req, w.withdrawals.get(i)));
            }
            return list;
        });

        r.get("api/wallet/record", req -> {
            Wallet w = wallet(req, req.requireUser());
            int id = req.integer("id", 0);
            for (Withdrawal d : w.withdrawals) if (d.id == id) return detail(req, d);
            throw new ApiError(404, "提现记录不存在");
        });
    }

    private static boolean fastToday(Req req, Wallet w) {
        String today = DATE.format(Instant.ofEpochMilli(req.store.now()));
        for (Withdrawal d : w.withdrawals) if (d.fast && DATE.format(Instant.ofEpochMilli(d.time)).equals(today)) return true;
        return false;
    }

    /** Where a withdrawal stands: 0 in review, 1 being paid, 2 paid. */
    private static int stage(Req req, Withdrawal d) {
        long age = req.store.now() - d.time;
        if (d.fast) return age < 10 * MINUTE ? 0 : 2;
        return age < DAY ? 0 : age < 2 * DAY ? 1 : 2;
    }

    /** WithdrawalRecordDataBean: a rebate one (status -1) with its approval step, or a fast one (0 review, 1 paid). */
    private static Map<String, Object> record(Req req, Withdrawal d) {
        int stage = stage(req, d);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", d.id);
        if (d.fast) {
            m.put("status", stage == 2 ? 1 : 0);
            m.put("amount", yuan(d.cents));
            m.put("createTime", DATE_TIME.format(Instant.ofEpochMilli(d.time)));
            m.put("statusMsg", stage == 2 ? "已到账" : "审核中");
        } else {
            m.put("status", -1);
            m.put("withdrawAmount", yuan(d.cents));
            m.put("approvalTime", d.time);
            m.put("approvalProcess", stage == 0 ? "in-operate-approval" : stage == 1 ? "in-finance-approval" : "finance-approval");
        }
        return m;
    }

    /** WithdrawDetialDataBean: amounts and the steps (1 under way, 3 done, 4 not reached). */
    private static Map<String, Object> detail(Req req, Withdrawal d) {
        int stage = stage(req, d);
        String[] steps = d.fast ? new String[]{"提交申请", "极速审核", "到账支付宝"} : new String[]{"提交申请", "平台审核", "财务打款", "到账支付宝"};
        long[] times = d.fast ? new long[]{d.time, d.time, d.time + 10 * MINUTE} : new long[]{d.time, d.time + DAY, d.time + 2 * DAY, d.time + 2 * DAY};
        // the step reached: the application is done at once; then one step per stage
        int reached = d.fast ? (stage == 2 ? 2 : 1) : stage + 1;
        List<Map<String, Object>> process = new ArrayList<>();
        for (int i = 0; i < steps.length; i++) {
            boolean done = i < reached || stage == 2;
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("withdrawProcessDesc", steps[i]);
            p.put("withdrawProcessDate", done ? times[i] : 0L);
            p.put("withdrawStatus", done ? 3 : i == reached ? 1 : 4);
            process.add(p);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("withdrawAmount", yuan(d.cents));
        m.put("serviceAmount", yuan(d.fee));
        m.put("receiveAmount", yuan(d.cents - d.fee));
        m.put("accountNo", d.accountNo.length() > 7 ? d.accountNo.substring(0, 3) + "****" + d.accountNo.substring(d.accountNo.length() - 4) : d.accountNo);
        m.put("statusMsg", stage == 2 ? "已到账" : stage == 1 ? "打款中" : "审核中");
        m.put("withdrawProcessList", process);
        return m;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static long cents(String yuan) {
        try {
            return Math.round(Double.parseDouble(yuan.trim()) * 100);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "金额格式不正确");
        }
    }

    static String yuan(long cents) {
        return String.format("%d.%02d", cents / 100, Math.abs(cents % 100));
    }
}
