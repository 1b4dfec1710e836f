// Stand-in for the TopOn ad SDK (com.anythink, not served by the registry): the SDK's settings. There is
// no ad network here; see the ad classes for what they do instead.
package com.anythink.core.api;

import android.content.Context;

public final class ATSDK {
    public static final int PERSONALIZED = 0;
    public static final int NONPERSONALIZED = 1;
    private static volatile int personalizedAdStatus = PERSONALIZED;

    private ATSDK() {
    }

    public static void init(Context context, String appId, String appKey) {
    }

    public static String getSDKVersionName() {
        return "stand-in 1.0";
    }

    public static void setPersonalizedAdStatus(int status) {
        personalizedAdStatus = status;
    }

    public static int getPersonalizedAdStatus() {
        return personalizedAdStatus;
    }
}
