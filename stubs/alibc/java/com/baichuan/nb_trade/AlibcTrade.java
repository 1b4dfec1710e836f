// Stand-in for the Alibaba Baichuan trade suite (not served by any registry): opening Taobao pages. There is
// no Taobao client and no Baichuan page container on this machine, so a page opens as the SDK's web
// degrade does: opened from an Activity, the URL goes to the app's registered URL navigator
// (AlibcNavigateCenter, the app's own web page); otherwise, or when none takes it, to the system
// browser. A template page (openByCode) has no web form except its degrade URL: with
// AlibcDegradeType.H5 that URL opens, otherwise the open fails. The callback answers on the main thread.
package com.baichuan.nb_trade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcDegradeType;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibctriver.AlibcNavigateCenter;

import java.util.Map;

public final class AlibcTrade {
    public static final int CODE_OPENED_H5 = 0;
    public static final int CODE_NO_CLIENT = -1;

    private AlibcTrade() {
    }

    public static void openByUrl(Context context, String url, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                 Map<String, String> trackParams, AlibcTradeCallback callback) {
        if (TextUtils.isEmpty(url)) {
            answer(callback, false, CODE_NO_CLIENT, "url is empty");
            return;
        }
        answer(callback, openAsWeb(context, url), CODE_OPENED_H5, url);
    }

    public static void openByCode(Context context, String tempCode, AlibcBizParams bizParams, AlibcShowParams showParams,
                                  AlibcTaokeParams taokeParams, Map<String, String> trackParams, AlibcTradeCallback callback) {
        String degradeUrl = showParams != null ? showParams.getDegradeUrl() : null;
        if (showParams == null || showParams.getDegradeType() != AlibcDegradeType.H5 || TextUtils.isEmpty(degradeUrl)) {
            answer(callback, false, CODE_NO_CLIENT, "淘宝客户端未安装，无法打开 " + tempCode);
            return;
        }
        answer(callback, openAsWeb(context, degradeUrl), CODE_OPENED_H5, degradeUrl);
    }

    private static boolean openAsWeb(Context context, String url) {
        if (context instanceof Activity && AlibcNavigateCenter.navigate(context, url)) return true;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static void answer(AlibcTradeCallback callback, boolean opened, int code, String detail) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (opened) callback.onSuccess(code, detail);
            else callback.onFailure(code, detail);
        });
    }
}
