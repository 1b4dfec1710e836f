// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk, not served by the registry): a request to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
    public String openId;

    /** The command: 1 auth, 2 send message, 5 pay, 19 launch mini program. */
    public abstract int getType();
}
