/*
 * Keeps the Application in a static field that every utility reads through getApp. Each call to
 * init overwrites it. getApp throws instead of returning null, so a missing init fails at the
 * first use.
 */
package com.telnono.arch.utils;

import android.app.Application;

/**
 * Holds the Application that the other utilities work with; BaseApplication calls init.
 */
public final class Utils {

    private static Application sApp;

    private Utils() {
    }

    public static void init(Application app) {
        sApp = app;
    }

    /**
     * @throws IllegalStateException before init was called
     */
    public static Application getApp() {
        if (sApp == null) {
            throw new IllegalStateException("Utils.init(Application) has not been called");
        }
        return sApp;
    }
}
