// Stand-in for OpenInstall (com.fm.openinstall, a local jar not in any registry): install attribution. No
// attribution service is reachable, so the install came from no link: getInstall() answers empty data;
// a wake-up carries the link's query string as its data. Registrations are counted locally.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

import java.util.concurrent.atomic.AtomicInteger;

public final class OpenInstall {
    private static final AtomicInteger registrations = new AtomicInteger();

    private OpenInstall() {
    }

    public static void init(Context context) {
    }

    public static void getInstall(AppInstallAdapter adapter) {
        if (adapter != null) new Handler(Looper.getMainLooper()).post(() -> adapter.onInstall(new AppData("", "")));
    }

    /** True when the intent was a wake-up link; its data goes to the adapter. */
    public static boolean getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        Uri uri = intent != null ? intent.getData() : null;
        if (uri == null || adapter == null) return false;
        String channel = uri.getQueryParameter("channelCode");
        adapter.onWakeUp(new AppData(channel, uri.getEncodedQuery()));
        return true;
    }

    public static void reportRegister() {
        registrations.incrementAndGet();
    }

    public static int getRegisterCount() {
        return registrations.get();
    }
}
