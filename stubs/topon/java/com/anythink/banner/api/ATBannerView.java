// Stand-in for the TopOn ad SDK (com.anythink, not served by the registry): a banner ad view. loadAd()
// fills it with a plain placeholder view and reports loaded and shown; a tap reports clicked.
package com.anythink.banner.api;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.StandInAds;

public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public ATBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        removeAllViews();
        View placeholder = StandInAds.placeholder(getContext());
        placeholder.setOnClickListener(v -> {
            if (listener != null) listener.onBannerClicked(StandInAds.info(placementId));
        });
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        StandInAds.post(() -> {
            if (listener == null) return;
            listener.onBannerLoaded();
            listener.onBannerShow(StandInAds.info(placementId));
        });
    }

    public void destroy() {
        removeAllViews();
        listener = null;
    }
}
