// Stand-in for the TopOn ad SDK (com.anythink, not served by the registry): shared by the stand-in ad
// classes: answers on the main thread, ad info for a show, and the plain placeholder an ad view shows.
package com.anythink.core.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.UUID;

public final class StandInAds {
    private StandInAds() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static ATAdInfo info(String placementId) {
        return new ATAdInfo(placementId, UUID.randomUUID().toString());
    }

    public static View placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(0xFFE0E0E0);
        view.setMinHeight((int) (60 * context.getResources().getDisplayMetrics().density));
        return view;
    }
}
