/*
 * Wraps the Alibaba trade and login SDKs behind one lazily created instance whose constructor
 * initializes AlibcSecurityGuard. The openByCode and openCart methods open template pages (item
 * detail or cart) with an H5 fallback URL. openAlibcByUrl opens a link natively and flags
 * BaseApplication on success. Authorization runs as a chain: memberAuth shows AliAuthDialog, whose
 * confirm calls startAuth, which logs in only when needed and then goes through authLoginSuccess
 * to topAuth. topAuth obtains a TOP access token that tbAuth uploads to the app server. The only
 * mutable instance state is the auth dialog, which memberAuth replaces on every call.
 */
package com.zendelia.funlife.utils.alibc;

import android.app.Activity;
import android.content.Context;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcDegradeType;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibcprotocol.param.OpenType;
import com.alibaba.baichuan.trade.common.security.AlibcSecurityGuard;
import com.baichuan.nb_trade.AlibcTrade;
import com.randy.alibcextend.auth.AuthCallback;
import com.randy.alibcextend.auth.TopAuth;
import com.zendelia.funlife.R;
import com.zendelia.funlife.application.BaseApplication;
import com.zendelia.funlife.net.RequestAgent;
import com.zendelia.funlife.net.UrlPath;
import com.zendelia.funlife.ui.widget.dialog.AliAuthDialog;
import com.zendelia.funlife.utils.ConfigUtils;
import com.zendelia.funlife.utils.LogUtils;
import com.zendelia.funlife.utils.MyCallBack;
import com.zendelia.funlife.utils.ToastUtils;
import com.zendelia.funlife.utils.ext.ToastExtKt;
import com.zendelia.funlife.utils.ext.UtilsExtKt;

import java.util.HashMap;
import java.util.Map;

/**
 * 阿里的旗舰店封装
 */

public class AlibcFlagshipUtils {
    /**
     * volatile is needed for the double-checked locking in getInstance, so a thread never sees a
     * reference to a partly constructed object.
     */
    private static volatile AlibcFlagshipUtils instance;
    /**
     * This holds the most recent authorization dialog, and it is kept so a new memberAuth call can
     * cancel one that is still showing.
     */
    private AliAuthDialog aliAuthDialog;
    /**
     * The back URL is set on every page open in this class.
     */
    public static final String DEFAULT_BACK_URL = "alisdk://";
    private final String TAG = "AlibcFlagshipUtils";

    /**
     * Each construction calls the security guard's init again, so getInstance is the path that
     * limits this to one call.
     */
    public AlibcFlagshipUtils() {
        AlibcSecurityGuard.getInstance().init();
    }

    /**
     * The first null check skips locking once the instance exists, and the second check inside the
     * lock stops two racing threads from both constructing it.
     */
    public static AlibcFlagshipUtils getInstance() {
        if (instance == null) {
            synchronized (AlibcFlagshipUtils.class) {
                if (instance == null) {
                    instance = new AlibcFlagshipUtils();
                }
            }
        }
        return instance;
    }

    /**
     * `modelId` becomes the business id of the detail page, `pid` and `relationId` go into the
     * taoke params, and `flRate` travels in the ext params. Failures are both toasted and logged.
     */
    public void openByCode(Context mContext, String modelId, String pid, String relationId, String flRate) {
        AlibcShowParams showParams = new AlibcShowParams();
        showParams.setBackUrl(DEFAULT_BACK_URL);
        showParams.setDegradeType(AlibcDegradeType.H5);
        showParams.setDegradeUrl("https://www.taobao.com/");
        AlibcTaokeParams taokeParams = new AlibcTaokeParams(pid);
        taokeParams.relationId = relationId;
        // 调用自定义埋点方案

        Map<String, String> trackParams = new HashMap<>(16);
        AlibcBizParams bizParams = new AlibcBizParams();
        bizParams.setId(modelId);
        HashMap<String, String> extMap = new HashMap<>();
        extMap.put("pageType", "rebate");
        extMap.put("flRate", flRate);
        // Concatenating with "" turns whatever getVipLevel returns into a string, so a level of 2
        // becomes "2".
        extMap.put("isvUserId", ConfigUtils.getVipLevel(mContext) + "");
        bizParams.setExtParams(extMap);

        // This template code selects the item detail page, whereas openCart uses the cart template
        // with otherwise similar params.
        String templateCode = "suite://bc.suite.basic/bc.template.detail";
        AlibcTrade.openByCode(mContext, templateCode, bizParams, showParams, taokeParams, trackParams, new AlibcTradeCallback() {

            @Override
            public void onSuccess(int code, Object msg) {
                LogUtils.e(TAG, "open success: code = " + code);
            }

            @Override
            public void onFailure(int code, String msg) {
                String message = "open fail: code = " + code + ", msg = " + msg;
                // The toast is shown with a 150dp offset, and it is the only user-visible failure
                // among the open methods.
                ToastExtKt.showToast(message, UtilsExtKt.getDp(150));
                LogUtils.e(TAG, message);
            }
        });
    }

    public void openCart(Context context) {
        AlibcShowParams showParams = new AlibcShowParams();
        showParams.setBackUrl(DEFAULT_BACK_URL);
        showParams.setDegradeType(AlibcDegradeType.H5);
        showParams.setDegradeUrl("https://www.taobao.com/");
        // Unlike openByCode, the cart uses a fixed pid, no relationId and no business id.
        AlibcTaokeParams taokeParams = new AlibcTaokeParams("mm_000000000_0000000000_000000000000");
        // 调用自定义埋点方案

        Map<String, String> trackParams = new HashMap<>(16);
        AlibcBizParams bizParams = new AlibcBizParams();
        HashMap<String, String> extMap = new HashMap<>();
        extMap.put("pageType", "rebate");
        extMap.put("isvUserId", ConfigUtils.getVipLevel(context) + "");
        bizParams.setExtParams(extMap);

        String templateCode = "suite://bc.suite.basic/bc.template.cart";
        AlibcTrade.openByCode(context, templateCode, bizParams, showParams, taokeParams, trackParams, new AlibcTradeCallback() {

            @Override
            public void onSuccess(int code, Object msg) {
                LogUtils.e(TAG, "open success: code = " + code);
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.e(TAG, "open fail: code = " + code + ", msg = " + msg);
            }
        });
    }


    /**
     * This overload opens the URL with empty pid and relationId.
     */
    public void openAlibcByUrl(Context mContext, String url) {
        openAlibcByUrl(mContext, url, "", "");
    }

    /**
     * 根据url跳转
     *
     * @param url 跳转地址
     */
    public void openAlibcByUrl(Context mContext, String url, String pid, String relationId) {
        AlibcShowParams showParams = new AlibcShowParams();
        showParams.setBackUrl(DEFAULT_BACK_URL);
        // This path sets the Native open type and no degrade type or URL, unlike the two template
        // openers.
        showParams.setOpenType(OpenType.Native);
        AlibcTaokeParams taokeParams = new AlibcTaokeParams(pid);
        taokeParams.relationId = relationId;
        // 调用自定义埋点方案
        Map<String, String> trackParams = new HashMap<>(16);
        AlibcTrade.openByUrl(mContext, url, showParams, taokeParams, trackParams, new AlibcTradeCallback() {
            @Override
            public void onSuccess(int code, Object msg) {
                LogUtils.e(TAG, "open success: code = " + code);
                // The flag is set only on success, so a failed open leaves BaseApplication's value
                // unchanged.
                BaseApplication.getInstance().setOpenAliOrKepler(true);
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.e(TAG, "open fail: code = " + code + ", msg = " + msg);
            }
        });
    }

    /**
     * 阿里退出登录
     */
    public void logout() {
        // The logout result is only logged, and nothing in this class depends on it.
        AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(String t, String topSession) {
                LogUtils.e("logout success");
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.e("logout fail: code = " + code + ", msg = " + msg);
            }
        });

    }

    public void memberAuth(Activity activity, String linkUrl) {
        // A still-visible earlier dialog is cancelled first, so at most one authorization dialog
        // is on screen.
        if (aliAuthDialog != null && aliAuthDialog.isShowing()) {
            aliAuthDialog.cancel();
        }
        // The confirm callback starts the auth chain and returns null to satisfy a Kotlin
        // Unit-returning lambda.
        aliAuthDialog = new AliAuthDialog(activity, linkUrl, () -> {
            startAuth(activity);
            return null;
        });
        try {
            // A finishing activity can no longer host a dialog, so show is skipped. Any exception
            // from show, such as a window that is already gone, is caught and printed.
            if (!activity.isFinishing()) {
                aliAuthDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startAuth(Activity activity) {
        // An existing login skips the login UI and goes straight to the TOP authorization.
        if (AlibcLogin.getInstance().isLogin()) {
            authLoginSuccess(activity);
        } else {
            AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                @Override
                public void onSuccess(String t, String topSession) {
                    LogUtils.e("login success - " + t + " - " + topSession);
                    authLoginSuccess(activity);
                }

                @Override
                public void onFailure(int code, String msg) {
                    LogUtils.e("login fail: code = " + code + ", msg = " + msg);
                    // Any login failure is reported to the user as a cancelled authorization,
                    // whatever the code.
                    ToastUtils.shortToast("取消授权");
                }
            });
        }
    }

    private void authLoginSuccess(Activity activity) {
        LogUtils.e("新商品授权");
        topAuth(activity);
    }

    public void topAuth(Activity activity) {
        // On success only the access token is passed on, and the expiry time is just logged.
        // Errors are logged without any user-visible message.
        TopAuth.showAuthDialog(activity, R.mipmap.start_logo, "快省特权宝", "00000000", new AuthCallback() {
            @Override
            public void onSuccess(String accessToken, String expireTime) {
                LogUtils.e("expireTime=" + expireTime);
                tbAuth(accessToken);
            }

            @Override
            public void onError(String code, String msg) {
                LogUtils.e("code=" + code + ", msg=" + msg);
            }
        });
    }

    private void tbAuth(String accessToken) {
        // The token is uploaded asynchronously through Retrofit, and the server's failure message
        // is shown to the user as is.
        RequestAgent.getRetrofit().create(UrlPath.HomePageNew.class).upTbToken(accessToken).enqueue(new MyCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtils.shortToast("授权成功");
            }

            @Override
            public void onFail(int code, String message, String errorData) {
                ToastUtils.shortToast(message);
            }
        });
    }
}
