package com.zendelia.funlife.server;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

/**
 * Stand-in backend (stubs/server): The backend's state, in memory: users and their tokens, plus one state object per area
 * ({@link #area}). Tests may move the server's clock ({@link #advanceClock}) instead of waiting.
 */
public final class Store {
    /** A registered user. */
    public static final class User {
        public final String phone;
        public final long registeredAt;
        public String token;
        public String nickName;
        /** 0 normal, 2 member */
        public int vipLevel;
        public int gold;
        public String tbToken;
        public int orderCount;

        User(String phone, long registeredAt) {
            this.phone = phone;
            this.registeredAt = registeredAt;
            this.nickName = "用户" + phone.substring(phone.length() - 4);
        }
    }

    public final Catalogue catalogue;
    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<Class<?>, Object> areas = new HashMap<>();
    private long clockOffset;

    Store(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    /** The server's time (ms). */
    public synchronized long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    public synchronized void advanceClock(long ms) {
        clockOffset += ms;
    }

    public synchronized User user(String phone) {
        return usersByPhone.get(phone);
    }

    public synchronized User userByToken(String token) {
        return usersByToken.get(token);
    }

    /** The user of this phone, registered now if new. */
    public synchronized User userOrRegister(String phone) {
        return usersByPhone.computeIfAbsent(phone, p -> new User(p, now()));
    }

    /** A new login of the user: a fresh token, the old one no longer valid. */
    public synchronized String issueToken(User user) {
        if (user.token != null) usersByToken.remove(user.token);
        user.token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(user.token, user);
        return user.token;
    }

    /** The state object of an area (made by init on first use, dropped by reset). */
    public synchronized <T> T area(Class<T> type, Supplier<T> init) {
        return type.cast(areas.computeIfAbsent(type, k -> init.get()));
    }

    /** Forgets every user, token and area state (the catalogue stays). */
    public synchronized void reset() {
        usersByPhone.clear();
        usersByToken.clear();
        areas.clear();
        clockOffset = 0;
    }
}
