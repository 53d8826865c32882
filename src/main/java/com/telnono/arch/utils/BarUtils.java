/*
 * Looks up the platform's status bar height dimension by name at runtime; getIdentifier returns 0
 * when no such resource exists, and the size is converted to whole pixels.
 */
package com.telnono.arch.utils;

import android.content.res.Resources;

/**
 * System bar sizes.
 */
public final class BarUtils {

    private BarUtils() {
    }

    /** Height of the status bar in pixels (the system dimen status_bar_height), 0 if it has none. */
    public static int getStatusBarHeight() {
        Resources res = Utils.getApp().getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }
}
