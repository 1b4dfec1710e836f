// Stand-in for the GDT (Tencent Youlianghui) ad SDK (com.qq.e, not served by the registry): read for the
// version shown in the app's info screen. Ads themselves go through the TopOn stand-in.
package com.qq.e.comm.managers.status;

public final class SDKStatus {
    private SDKStatus() {
    }

    public static String getIntegrationSDKVersion() {
        return "stand-in 1.0";
    }
}
