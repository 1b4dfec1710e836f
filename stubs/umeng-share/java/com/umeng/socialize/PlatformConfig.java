// Stand-in for UMeng share (com.umeng.socialize, share-core is not served by the registry): the WeChat app keys.
package com.umeng.socialize;

public final class PlatformConfig {
    private static volatile String weixinAppId;

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
    }

    public static void setWXFileProvider(String authority) {
    }

    public static String getWeixinAppId() {
        return weixinAppId;
    }
}
