package com.telnono.arch.update;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The update component: its global settings (set once, ending with {@link #init(Application)}) and
 * {@link #newBuild(Context)}, which starts a version check against a URL.
 */
public final class TUpdate {
    private static final String TAG = "TUpdate";
    private static final TUpdate INSTANCE = new TUpdate();

    Application app;
    boolean debug;
    boolean wifiOnly;
    boolean isGet;
    boolean autoMode;
    boolean silentInstall;
    final Map<String, Object> params = new LinkedHashMap<>();
    OnUpdateFailureListener failureListener;
    IUpdateHttpService httpService;
    IUpdateParser parser;
    ILogger logger;

    /** Told why a version check or an update did not go through (code 2004: no newer version). */
    public interface OnUpdateFailureListener {
        void onFailure(UpdateError error);
    }

    /** Receives the component's log lines while {@link #debug(boolean)} is on. */
    public interface ILogger {
        void log(int priority, String tag, String message, Throwable t);
    }

    private TUpdate() { }
    public static TUpdate get() { return INSTANCE; }
    /** Logs every step of the update through the {@link ILogger} (or Logcat when none is set). */
    public TUpdate debug(boolean debug) { this.debug = debug; return this; }
    /** Checks only while on Wi-Fi; elsewhere the check fails with {@link UpdateError#CHECK_NO_WIFI}. */
    public TUpdate isWifiOnly(boolean wifiOnly) { this.wifiOnly = wifiOnly; return this; }
    /** The version request is a GET with the params as query (true) or a POST of the params (false). */
    public TUpdate isGet(boolean isGet) { this.isGet = isGet; return this; }
    /** Downloads and installs a newer version without asking. */
    public TUpdate isAutoMode(boolean autoMode) { this.autoMode = autoMode; return this; }
    /** A parameter sent with every version request. */
    public TUpdate param(String key, Object value) { params.put(key, value); return this; }
    public TUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) { this.failureListener = listener; return this; }
    /** Installs without the system install screen (needs root: "su -c pm install -r"). */
    public TUpdate supportSilentInstall(boolean silentInstall) { this.silentInstall = silentInstall; return this; }
    public TUpdate setIUpdateHttpService(IUpdateHttpService httpService) { this.httpService = httpService; return this; }
    public TUpdate setIUpdateParser(IUpdateParser parser) { this.parser = parser; return this; }
    public TUpdate setILogger(ILogger logger) { this.logger = logger; return this; }

    public void init(Application application) {
        this.app = application;
        log(Log.INFO, "init, params " + params, null);
    }

    /** Starts one version check (after {@link #init}); context should be an activity, which hosts the dialog. */
    public static UpdateManager newBuild(Context context) {
        return new UpdateManager(context);
    }

    void log(int priority, String msg, Throwable tr) {
        if (debug && logger != null) {
            logger.log(priority, TAG, msg, tr);
        } else if (debug) {
            Log.println(priority, TAG, tr == null ? msg : msg + "\n" + Log.getStackTraceString(tr));
        }
    }

    void fail(int code, String msg, Throwable cause) {
        UpdateError error = new UpdateError(code, msg, cause);
        log(Log.ERROR, "failed " + code + ": " + error.getDetailMsg(), cause);
        if (failureListener != null) {
            failureListener.onFailure(error);
        }
    }
}
