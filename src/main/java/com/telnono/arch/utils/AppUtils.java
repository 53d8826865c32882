/*
 * Reads the app's package name, launcher label and version fields through the PackageManager of
 * the Application held by Utils, and ends the app. Both version getters go through packageInfo,
 * which turns a missing package into null so each getter can return its fallback. Every method
 * needs Utils.init to have run first.
 */
package com.telnono.arch.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;

import com.telnono.arch.base.AppManager;

/**
 * Facts about the running app from its package info, and exiting it.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static String getAppPackageName() {
        return Utils.getApp().getPackageName();
    }

    /** Label of the application as the launcher shows it. */
    public static String getAppName() {
        PackageManager pm = Utils.getApp().getPackageManager();
        ApplicationInfo info = Utils.getApp().getApplicationInfo();
        return info.loadLabel(pm).toString();
    }

    /** android:versionCode of the app, or -1 when the package info cannot be read. */
    @SuppressWarnings("deprecation")
    public static int getAppVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? -1 : info.versionCode;
    }

    /** android:versionName of the app, or "" when it is not set or cannot be read. */
    public static String getAppVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * Finishes every activity known to AppManager, then kills this process.
     */
    public static void exitApp() {
        // The activities tracked by AppManager are finished first; only then is this process
        // killed.
        AppManager.getInstance().finishAllActivity();
        Process.killProcess(Process.myPid());
    }

    private static PackageInfo packageInfo() {
        try {
            // Flags 0 asks for the basic package info, which already carries versionCode and
            // versionName.
            return Utils.getApp().getPackageManager().getPackageInfo(getAppPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
