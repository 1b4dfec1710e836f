// Stand-in for the Alibaba Baichuan trade suite (not served by any registry): the Taobao account login. There
// is no Taobao account service here: showLogin() signs in a local session at once (the user id and a
// fresh session token), isLogin() tells whether that session is open, logout() closes it. Callbacks
// answer on the main thread.
package com.alibaba.alibclogin;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;

import java.util.UUID;

public final class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();
    private static final String LOCAL_USER_ID = "local_taobao_user";
    private volatile String topSession;

    private AlibcLogin() {
    }

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return topSession != null;
    }

    public void showLogin(AlibcLoginCallback callback) {
        if (topSession == null) topSession = UUID.randomUUID().toString().replace("-", "");
        String session = topSession;
        post(() -> callback.onSuccess(LOCAL_USER_ID, session));
    }

    public void logout(AlibcLoginCallback callback) {
        topSession = null;
        post(() -> callback.onSuccess(LOCAL_USER_ID, null));
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
