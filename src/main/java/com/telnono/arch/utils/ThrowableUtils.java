/*
 * Prints the throwable into a PrintWriter over an in-memory StringWriter. Flushing before toString
 * moves any buffered text into the StringWriter. A null throwable throws NullPointerException.
 */
package com.telnono.arch.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Throwable formatting.
 */
public final class ThrowableUtils {

    private ThrowableUtils() {
    }

    /** The stack trace as printStackTrace prints it, causes and suppressed throwables included. */
    public static String getFullStackTrace(Throwable throwable) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }
}
