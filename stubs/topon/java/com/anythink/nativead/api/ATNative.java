// Stand-in for the TopOn ad SDK (com.anythink, not served by the registry): a native (info-flow) ad
// request. makeAdRequest() succeeds at once; getNativeAd() then hands out one NativeAd.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.StandInAds;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private boolean loaded;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void makeAdRequest() {
        loaded = true;
        StandInAds.post(() -> {
            if (listener != null) listener.onNativeAdLoaded();
        });
    }

    /** The loaded ad, or null when none is loaded (each ad is handed out once). */
    public NativeAd getNativeAd() {
        if (!loaded) return null;
        loaded = false;
        return new NativeAd(placementId);
    }
}
