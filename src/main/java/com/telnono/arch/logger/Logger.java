/*
 * Routes info and error messages to android.util.Log under one shared tag and drops them while
 * logging is disabled.
 */
package com.telnono.arch.logger;

import android.util.Log;

/**
 * Static logger over android.util.Log with one tag. BaseApplication sets the tag and whether
 * logging is on; until then the tag is "Logger" and logging is on.
 */
public final class Logger {

    private static String sTag = "Logger";
    private static boolean sEnabled = true;

    private Logger() {
    }

    public static void init(String tag, boolean enabled) {
        sTag = tag;
        sEnabled = enabled;
    }

    public static void i(String msg) {
        // String.valueOf makes a null message print as "null".
        if (sEnabled) Log.i(sTag, String.valueOf(msg));
    }

    public static void e(String msg) {
        if (sEnabled) Log.e(sTag, String.valueOf(msg));
    }
}
