/*
 * Holds one static Gson with default settings, so every conversion in the app uses the same
 * configuration. The Type overload accepts generic types, such as those from a TypeToken, which a
 * plain Class cannot describe.
 */
package com.telnono.arch.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON conversion with one shared Gson instance.
 */
public final class GsonUtils {

    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /** Returns null for null or empty json; throws JsonSyntaxException on malformed json. */
    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    /** Returns null for null or empty json; throws JsonSyntaxException on malformed json. */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
