// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk, a local library not in any registry).
// One-key login needs the carrier's network and a SIM card, which this machine has not: the SDK starts
// (init answers 1022), but opening the one-key page answers 1023 with the reason, so the app falls back
// to its phone-number login. Codes: 1022 start or pre-fetch succeeded, 1000 page opened or login
// succeeded, 1011 user cancelled, 1023 one-key login unavailable.
// Answers come on the main thread.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public final class OneKeyLoginManager {
    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_INIT_SUCCESS = 1022;
    public static final int CODE_UNAVAILABLE = 1023;
    public static final int CODE_CANCEL = 1011;
    private static final String UNAVAILABLE = "无法使用本机号码一键登录：未检测到可用的SIM卡或移动数据网络";
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private ShanYanUIConfig uiConfig;

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        if (listener != null) post(() -> listener.getInitStatus(CODE_INIT_SUCCESS, "{\"message\":\"init success\"}"));
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
        uiConfig = config;
    }

    /** The one-key page never opens here: openListener hears 1023; loginListener is not called. */
    public void openLoginAuth(boolean autoFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        if (openListener != null) post(() -> openListener.getOpenLoginAuthStatus(CODE_UNAVAILABLE, UNAVAILABLE));
    }

    /** Closes the one-key page; none is open here. */
    public void finishAuthActivity() {
        uiConfig = null;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
