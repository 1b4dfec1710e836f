// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served by the registry): its manager,
// read for the version shown in the app's info screen. Ads themselves go through the TopOn stand-in.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = () -> "stand-in 1.0";

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
