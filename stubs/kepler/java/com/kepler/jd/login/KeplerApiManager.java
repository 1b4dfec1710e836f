// Stand-in for the JD Kepler SDK (com.kepler.jd, a local library not in any registry): the SDK's entry. The JD app is
// not installed on this machine: opening a page reports start, then OpenAppAction_result_NoJDAPP, so the
// caller opens the page on the web instead. Start-up succeeds; answers come on the main thread.
package com.kepler.jd.login;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public final class KeplerApiManager {
    private static final KeplerApiManager INSTANCE = new KeplerApiManager();

    private KeplerApiManager() {
    }

    public static String getKeplerVersion() {
        return "stand-in 1.0";
    }

    public static void asyncInitSdk(Application application, String appKey, String keySecret, AsyncInitListener listener) {
        if (listener == null) return;
        post(() -> {
            if (TextUtils.isEmpty(appKey)) listener.onFailure();
            else listener.onSuccess();
        });
    }

    public static KeplerApiManager getWebViewService() {
        return INSTANCE;
    }

    public void openAppWebViewPage(Context context, String url, KeplerAttachParameter parameter, OpenAppAction action) {
        if (action == null) return;
        post(() -> {
            action.onStatus(OpenAppAction.OpenAppAction_start, url);
            action.onStatus(TextUtils.isEmpty(url) ? OpenAppAction.OpenAppAction_result_ErrorScheme
                    : OpenAppAction.OpenAppAction_result_NoJDAPP, url);
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
