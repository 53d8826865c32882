/*
 * Multiplies dp by the display density and adds 0.5 before truncating: 3dp at density 1.5 is 4.5,
 * which becomes 5 px.
 */
package com.telnono.arch.utils;

/**
 * Unit conversion.
 */
public final class SizeUtils {

    private SizeUtils() {
    }

    /** dp to pixels, rounded to the nearest pixel. */
    public static int dp2px(float dpValue) {
        float density = Utils.getApp().getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
