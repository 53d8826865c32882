/*
 * Null-tolerant checks: isEmpty treats null as empty, and isMobileNo matches the whole string
 * against MOBILE, so surrounding spaces or a leading country code make it fail.
 */
package com.telnono.arch.utils;

import java.util.regex.Pattern;

/**
 * String checks.
 */
public final class StringUtils {

    /** Mainland China mobile number: 11 digits starting with 1 and 3-9. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isMobileNo(String s) {
        return s != null && MOBILE.matcher(s).matches();
    }
}
