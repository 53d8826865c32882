/*
 * Debounces clicks with one process-wide timestamp that all callers share. Only calls that return
 * false move the window forward: with taps 100 ms apart, the tap at 0 gives false, the taps at 100
 * to 400 give true, and the tap at 500 gives false again.
 */
package com.telnono.arch.utils;

import android.os.SystemClock;

/**
 * Detects repeated taps: a call within 500 ms of the last accepted call counts as a double click.
 */
public final class DoubleUtils {

    private static final long INTERVAL_MS = 500;

    private static boolean sClicked;
    private static long sLastClickTime;

    private DoubleUtils() {
    }

    /**
     * @return true when less than 500 ms (elapsed realtime) passed since the last call that
     * returned false; the first call ever returns false
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (sClicked && now - sLastClickTime < INTERVAL_MS) {
            return true;
        }
        sClicked = true;
        sLastClickTime = now;
        return false;
    }
}
