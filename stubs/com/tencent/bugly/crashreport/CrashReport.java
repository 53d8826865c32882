/*
 * Stand-in for Tencent Bugly's crash reporting SDK (com.tencent.bugly:crashreport). The real SDK
 * uploads to Bugly's servers, which cannot be reached here; this one keeps the reports on the
 * device: an uncaught exception is logged under the app id, then handed on to the previous handler.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReport {
    private static String appId;

    private CrashReport() {
    }

    /**
     * In this stub, context and isDebug are unused, while Bugly reads both when it starts
     * reporting.
     */
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        boolean first = CrashReport.appId == null;
        CrashReport.appId = appId;
        if (!first) {
            return;
        }
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            Log.e("CrashReport", "crash in " + thread.getName() + " (app " + CrashReport.appId + ")", throwable);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }
}
