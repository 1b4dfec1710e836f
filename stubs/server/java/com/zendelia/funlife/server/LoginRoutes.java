package com.zendelia.funlife.server;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in backend (stubs/server): SMS login (UrlPath.Login) and the account's Taobao authorisation (UrlPath.HomePageNew).
 * A code: 6 digits, one per phone each 60 s, valid 5 min, 5 wrong tries at most, used once.
 */
public final class LoginRoutes implements Routes {
    static final long RESEND_MS = 60_000, VALID_MS = 5 * 60_000;
    static final int MAX_TRIES = 5;

    static final class Sms {
        final String code;
        final long sentAt;
        int wrongTries;

        Sms(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    static final class State {
        final Map<String, Sms> codes = new HashMap<>();
    }

    private final SecureRandom random = new SecureRandom();

    /** The code last sent to this phone and still usable, or null (for tests). */
    public static String codeFor(Store store, String phone) {
        synchronized (store) {
            Sms sms = store.area(State.class, State::new).codes.get(phone);
            return sms == null ? null : sms.code;
        }
    }

    static String phone(Req req) {
        String phone = req.required("phone", "请输入手机号");
        if (!phone.matches("1[3-9]\\d{9}")) throw new ApiError(400, "手机号格式不正确");
        return phone;
    }

    @Override
    public void register(Router r) {
        r.post("api/login/sms", req -> {
            String phone = phone(req);
            State state = req.store.area(State.class, State::new);
            long now = req.store.now();
            Sms last = state.codes.get(phone);
            if (last != null && now - last.sentAt < RESEND_MS) {
                long wait = (RESEND_MS - (now - last.sentAt) + 999) / 1000;
                throw new ApiError(429, "验证码发送太频繁，请" + wait + "秒后再试");
            }
            String code = String.format("%06d", random.nextInt(1_000_000));
            state.codes.put(phone, new Sms(code, now));
            return "验证码已发送至" + phone.substring(0, 3) + "****" + phone.substring(7);
        });

        r.post("api/login", req -> {
            String phone = phone(req);
            String code = req.required("code", "请输入验证码");
            State state = req.store.area(State.class, State::new);
            Sms sms = state.codes.get(phone);
            if (sms == null) throw new ApiError(400, "请先获取验证码");
            if (req.store.now() - sms.sentAt > VALID_MS) {
                state.codes.remove(phone);
                throw new ApiError(400, "验证码已过期，请重新获取");
            }
            if (!sms.code.equals(code)) {
                if (++sms.wrongTries >= MAX_TRIES) state.codes.remove(phone);
                throw new ApiError(400, sms.wrongTries >= MAX_TRIES ? "验证码错误次数过多，请重新获取" : "验证码错误");
            }
            state.codes.remove(phone);
            Store.User user = req.store.userOrRegister(phone);
            req.store.issueToken(user);
            return loginData(user);
        });

        r.post("api/user/tbToken", req -> {
            Store.User user = req.requireUser();
            user.tbToken = req.required("accessToken", "淘宝授权失败，请重试");
            return "授权成功";
        });
    }

    /** LoginDataBean.DataBean of the user. */
    static Map<String, Object> loginData(Store.User user) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", user.token);
        m.put("mobileNo", user.phone);
        m.put("vipLevel", user.vipLevel);
        return m;
    }
}
