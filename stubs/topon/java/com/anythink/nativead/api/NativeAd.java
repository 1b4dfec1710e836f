// Stand-in for the TopOn ad SDK (com.anythink, not served by the registry): a loaded native (info-flow)
// ad. Rendering puts the app's own ad view, or a plain placeholder when it gives none, into the
// container and reports the impression; a tap on it reports a click.
package com.anythink.nativead.api;

import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandInAds;

public class NativeAd {
    private final String placementId;
    private ATNativeEventListener listener;

    NativeAd(String placementId) {
        this.placementId = placementId;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.listener = listener;
    }

    public void renderAdContainer(ATNativeAdView container, View selfRenderView) {
        View content = selfRenderView != null ? selfRenderView : StandInAds.placeholder(container.getContext());
        if (content.getParent() instanceof ViewGroup) ((ViewGroup) content.getParent()).removeView(content);
        container.removeAllViews();
        container.addView(content);
        ATAdInfo info = StandInAds.info(placementId);
        content.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(container, info);
        });
        StandInAds.post(() -> {
            if (listener != null) listener.onAdImpressed(container, info);
        });
    }

    public void destroy() {
        listener = null;
    }
}
