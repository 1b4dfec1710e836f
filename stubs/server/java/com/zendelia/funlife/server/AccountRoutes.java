package com.zendelia.funlife.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in backend (stubs/server): the logged-in user's account (UrlPath.Login.logoff): deleting it. The account's data goes (level,
 * gold, Taobao authorisation, orders) and its token stops working; logging in with the same phone
 * later starts over from nothing. The reason given is kept with the phone.
 */
public final class AccountRoutes implements Routes {

    static final class State {
        /** "phone: reason" of each deleted account, in order. */
        final List<String> deleted = new ArrayList<>();
    }

    @Override
    public void register(Router r) {
        r.post("api/user/logoff", req -> {
            Store.User user = req.requireUser();
            String reason = req.required("reason", "请选择注销原因");
            req.store.area(State.class, State::new).deleted.add(user.phone + ": " + reason);
            user.vipLevel = 0;
            user.gold = 0;
            user.tbToken = null;
            user.orderCount = 0;
            user.nickName = "用户" + user.phone.substring(user.phone.length() - 4);
            // A new token that nobody holds: the one the app had is no longer valid.
            req.store.issueToken(user);
            return "账号已注销";
        });
    }
}
