// Stand-in for the Alibaba Baichuan trade suite (not served by any registry): the URL router through which
// the SDK's pages hand links back to the app. The app registers its IUrlNavigate; navigate() passes a
// URL to it.
package com.alibaba.alibctriver;

import android.content.Context;

public final class AlibcNavigateCenter {
    private static volatile IUrlNavigate urlNavigate;

    private AlibcNavigateCenter() {
    }

    public interface IUrlNavigate {
        /** True when the app has handled the URL. */
        boolean openUrl(Context context, String url);
    }

    public static void registerNavigateUrl(IUrlNavigate navigate) {
        urlNavigate = navigate;
    }

    /** Hands the URL to the registered navigator; false when none is registered or it declines. */
    public static boolean navigate(Context context, String url) {
        IUrlNavigate navigate = urlNavigate;
        return navigate != null && navigate.openUrl(context, url);
    }
}
