/*
 * Reads and writes typed values (string, boolean, int, long) in one named preferences file. The
 * constructor only records the name and hands the application to Utils. Every method then goes
 * through sp(), so with a null or non-application context the calls depend on Utils already having
 * an application. Writes use apply(), and reads turn a value stored under another type into the
 * caller's default.
 */
package com.zendelia.funlife.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * One SharedPreferences file (ConfigUtils' store). The file is opened on the running application at
 * each call, so an instance kept in a static field never holds on to an earlier application's copy.
 */
public class SpUtils {

    private final String fileName;

    public SpUtils(Context context, String fileName) {
        this.fileName = fileName;
        if (context != null && context.getApplicationContext() instanceof android.app.Application) {
            Utils.init((android.app.Application) context.getApplicationContext());
        }
    }

    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public void setValue(String key, String value) {
        // apply() updates the in-memory copy at once and writes to disk later, so a getValue right
        // after this sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public void setValue(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public void setValue(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public void setValue(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public String getValue(String key, String defValue) {
        try {
            return sp().getString(key, defValue);
        } catch (ClassCastException e) { // stored under another type
            return defValue;
        }
    }

    public boolean getValue(String key, boolean defValue) {
        try {
            return sp().getBoolean(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    /**
     * An int read of a key saved with setValue(key, 5L) throws inside getInt and so returns
     * defValue, not 5.
     */
    public int getValue(String key, int defValue) {
        try {
            return sp().getInt(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public long getValue(String key, long defValue) {
        try {
            return sp().getLong(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }

    public void clear() {
        sp().edit().clear().apply();
    }
}
