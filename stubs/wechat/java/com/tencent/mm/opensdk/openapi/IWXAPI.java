// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk, not served by the registry): the app's handle on WeChat.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    void unregisterApp();

    boolean isWXAppInstalled();

    int getWXAppSupportAPI();

    boolean openWXApp();

    /** Sends a request; the answer arrives later at the app's entry activity. */
    boolean sendReq(BaseReq req);

    /** Reads WeChat's answer from the intent that started an entry activity; false when it carries none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);

    void detach();
}
