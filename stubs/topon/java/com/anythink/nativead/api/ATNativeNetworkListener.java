// Stand-in for the TopOn ad SDK (com.anythink, not served by the registry): native (info-flow) ad loading.
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError error);
}
