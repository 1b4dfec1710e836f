package com.zendelia.funlife.utils;

import android.content.Context;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of Glide's image cache (memory and disk), for the settings page.
 */
public class ImageCatchUtils {

    private static final ImageCatchUtils INSTANCE = new ImageCatchUtils();

    public static ImageCatchUtils getInstance() {
        return INSTANCE;
    }

    private Context app() {
        return Utils.getApp();
    }

    /** Size of Glide's disk cache, e.g. "0Kb", "356Kb", "12.40Mb". */
    public String getCacheSize() {
        return formatSize(folderSize(Glide.getPhotoCacheDir(app())));
    }

    /** Clears the memory cache now and the disk cache off the main thread, as Glide requires. */
    public void clearImageAllCache() {
        Context context = app();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(context).clearMemory();
        }
        new Thread(() -> {
            Glide.get(context).clearDiskCache();
            deleteContents(Glide.getPhotoCacheDir(context));
        }).start();
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += folderSize(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            deleteContents(child);
            //noinspection ResultOfMethodCallIgnored
            child.delete();
        }
    }

    private static String formatSize(long bytes) {
        double kb = bytes / 1024.0;
        if (kb < 1024) return ((long) kb) + "Kb";
        double mb = kb / 1024.0;
        if (mb < 1024) return String.format(Locale.ROOT, "%.2fMb", mb);
        return String.format(Locale.ROOT, "%.2fGb", mb / 1024.0);
    }
}
