/*
 * A lazily created singleton that reads and writes string entries in one private SharedPreferences
 * file, fetched from the Application in Utils on every call. put uses apply, so the disk write is
 * queued while getString sees the new value at once.
 */
package com.telnono.arch.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept in the app's SharedPreferences file "spUtils".
 */
public final class SPUtils {

    private static SPUtils sInstance;

    private SPUtils() {
    }

    public static synchronized SPUtils getInstance() {
        if (sInstance == null) {
            sInstance = new SPUtils();
        }
        return sInstance;
    }

    public void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** The stored value, or "" when the key is absent. */
    public String getString(String key) {
        return prefs().getString(key, "");
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }
}
