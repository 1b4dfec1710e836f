// Stand-in for the alibcextend TopAuth module (com.randy.alibcextend, a local library not in any
// registry): the Taobao open-platform (TOP) authorisation dialog. No TOP server is reachable here, so the
// dialog asks the user to authorise the app and, on "授权", issues a local access token for the app key
// (valid 30 days; expireTime is its end in epoch milliseconds); "取消" or dismissing answers onError.
package com.randy.alibcextend.auth;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class TopAuth {
    public static final String ERROR_CANCEL = "cancel";

    private TopAuth() {
    }

    public static void showAuthDialog(Activity activity, int iconRes, String appName, String appKey, AuthCallback callback) {
        if (activity == null || activity.isFinishing()) {
            callback.onError("activity", "no activity to show the authorisation in");
            return;
        }
        boolean[] answered = {false};
        new AlertDialog.Builder(activity)
                .setIcon(iconRes)
                .setTitle(appName)
                .setMessage(appName + " 申请获取你的淘宝账号授权")
                .setPositiveButton("授权", (dialog, which) -> {
                    answered[0] = true;
                    String token = "top." + appKey + "." + UUID.randomUUID().toString().replace("-", "");
                    long expire = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30);
                    callback.onSuccess(token, String.valueOf(expire));
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    answered[0] = true;
                    callback.onError(ERROR_CANCEL, "用户取消授权");
                })
                .setOnDismissListener(dialog -> {
                    if (!answered[0]) callback.onError(ERROR_CANCEL, "用户取消授权");
                })
                .show();
    }
}
