// Stand-in for UMeng share (com.umeng.socialize, share-core is not served by the registry): one share. The user
// backs out: the listener hears onStart, then onCancel, on the main thread;
// nothing is sent anywhere. With no platform or nothing to share it answers onError.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private String text;
    private Object media;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener == null) return;
        SHARE_MEDIA target = platform;
        boolean empty = text == null && media == null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target == null || empty) {
                listener.onError(target, new IllegalStateException(target == null ? "no share platform set" : "nothing to share"));
                return;
            }
            listener.onStart(target);
            listener.onCancel(target);
        });
    }
}
