/*
 * Reports the display size from the default display's real size, which includes the system bars,
 * and the density from the Application's resources. Each call asks the WindowManager again, so a
 * rotation shows up in the next result.
 */
package com.telnono.arch.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

/**
 * Size and density of the device screen.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** Full width of the display in pixels, system bars included. */
    public static int getScreenWidth() {
        return realSize().x;
    }

    /** Full height of the display in pixels, system bars included. */
    public static int getScreenHeight() {
        return realSize().y;
    }

    /** Logical density (1.0 at 160 dpi). */
    public static float getScreenDensity() {
        return Utils.getApp().getResources().getDisplayMetrics().density;
    }

    @SuppressWarnings("deprecation")
    private static Point realSize() {
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        // getRealSize fills the point in place with the whole display's size rather than the app
        // window's.
        wm.getDefaultDisplay().getRealSize(point);
        return point;
    }
}
