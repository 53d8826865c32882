/*
 * Sets up the app-wide utilities and the logger once per process and places a crash handler in
 * front of the one installed before it.
 */
package com.telnono.arch.base;

import android.app.Application;

import com.telnono.arch.logger.Logger;
import com.telnono.arch.utils.Utils;

/**
 * Application base of the app. onCreate initialises the framework utilities and the Logger and
 * installs a default uncaught-exception handler that offers every uncaught throwable to
 * handleGlobalException first and passes it on to the previous handler when that returns false.
 */
public abstract class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        Logger.init(TAG(), isDebug());
        // Captured before it is replaced, so the chain ends in the earlier handler, which by
        // default is the system one that ends the process.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            boolean handled = false;
            try {
                handled = handleGlobalException(throwable);
            } catch (Throwable inner) {
                // A failing handler must not swallow the original crash.
                throwable.addSuppressed(inner);
            }
            // A true result means the earlier handler never sees the throwable; with no earlier
            // handler, an unhandled throwable is passed to nothing.
            if (!handled && previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }

    /**
     * Called for every uncaught throwable, on the thread that threw it.
     *
     * @return true when the throwable is handled; false passes it on to the previous handler
     */
    public abstract boolean handleGlobalException(Throwable throwable);

    /** Log tag used by Logger. */
    public abstract String TAG();

    /** Whether Logger writes to the log. */
    public abstract boolean isDebug();
}
