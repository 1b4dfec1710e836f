package com.zendelia.funlife.application;

import android.app.Application;

import com.alibaba.alibcprotocol.callback.AlibcTradeInitCallback;
import com.alibaba.alibctriver.AlibcNavigateCenter;
import com.amap.api.location.AMapLocationClient;
import com.baichuan.nb_trade.core.AlibcTradeSDK;
import com.blankj.utilcode.util.Utils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.login.KeplerApiManager;
import com.zendelia.funlife.utils.ConfigUtils;
import com.zendelia.funlife.utils.LogUtils;
import com.zendelia.funlife.utils.alibc.ShareImpl;
import com.zendelia.funlife.utils.ext.ClipboardSearchUtils;

import java.util.HashMap;

import org.litepal.LitePal;

/**
 * The app: holds the flags that screens share and starts what the code needs at start. EventBus needs
 * no start (EventBus.getDefault()). The outside services (clipboard search, Shanyan, Alibc, Kepler) start only
 * once the user has agreed to the privacy terms: here when that was agreed on an earlier run, else
 * from WelcomeActivity through {@link #initAfterConsent()}.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    /** A popup without a jump was tapped: the next screen guides the user to log in. */
    public static boolean guideLogin = false;
    /** Login screens show the new-user red-packet tip, with {@link #redAmount}. */
    public static boolean isShowTips = false;
    public static String redAmount;
    /** Set when a login came from an ad; the home tab then shows its follow-up once. */
    public static boolean AD_LOGIN = false;
    /** Set when a task guide was left; the home tab then reopens its popup queue once. */
    public static boolean GUIDE_TASK = false;

    /** Taobao or JD was opened for a purchase: the page that comes back looks for the order. */
    private boolean openAliOrKepler = false;
    /** The current page allows the clipboard search. */
    private boolean canCheckClip = true;
    private boolean consentStarted = false;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        LitePal.initialize(this);
        if (ConfigUtils.haveAgreeProtocol(this)) {
            initAfterConsent();
        }
    }

    /** Starts the services that may run only after the privacy consent; does so once per process. */
    public void initAfterConsent() {
        if (consentStarted) return;
        consentStarted = true;
        // The AMap location library refuses every call until told that the privacy terms were shown and agreed.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        // Clipboard search: a copied product title or link offers the product on the next resumed screen.
        new ClipboardSearchUtils().registerClipboardSearch();
        OneKeyLoginManager.getInstance().init(this, "YOUR_SHANYAN_APP_ID",
                (code, result) -> LogUtils.e("闪验初始化：" + code + " " + result));
        AlibcTradeSDK.asyncInit(this, new HashMap<>(), new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {
                LogUtils.e("百川初始化成功");
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.e("百川初始化失败：" + code + " " + msg);
            }
        });
        // Links that the Taobao pages hand back (yoc://share, yoc://home, web pages) open in the app.
        AlibcNavigateCenter.registerNavigateUrl(new ShareImpl());
        KeplerApiManager.asyncInitSdk(this, "YOUR_KEPLER_APP_KEY", "YOUR_KEPLER_APP_SECRET", new AsyncInitListener() {
            @Override
            public void onSuccess() {
                LogUtils.e("京东开普勒初始化成功");
            }

            @Override
            public void onFailure() {
                LogUtils.e("京东开普勒初始化失败");
            }
        });
    }

    public boolean isOpenAliOrKepler() {
        return openAliOrKepler;
    }

    public void setOpenAliOrKepler(boolean openAliOrKepler) {
        this.openAliOrKepler = openAliOrKepler;
    }

    public boolean isCanCheckClip() {
        return canCheckClip;
    }

    public void setCanCheckClip(boolean canCheckClip) {
        this.canCheckClip = canCheckClip;
    }
}
