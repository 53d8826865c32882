/*
 * Reads colors, dimensions and strings through the application context, and turns any value into
 * display text.
 */
package com.telnono.arch.jetpack.extend

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * 根据Context,colorID获取color
 */
fun getColorById(@ColorRes colorID: Int): Int = ContextCompat.getColor(getAppContext(), colorID)

/**
 * 根据dimenID获取尺寸
 */
fun getDimenById(@DimenRes dimenID: Int): Float = getAppContext().resources.getDimension(dimenID)

/**
 * 获取字符串
 */
fun getStringById(@StringRes stringID: Int): String {
    return getAppContext().resources.getString(stringID)
}

/**
 * 获取字符串: Int 按字符串资源ID解析, 其他类型转为字符串
 */
fun getTextValue(any: Any?, isNullStr: String = "Null"): String {
    // An Int is always treated as a string resource ID. So 5 is looked up as a resource, and if
    // that lookup throws, the catch falls back to "5".
    return try {
        when (any) {
            null -> isNullStr
            is Int -> getStringById(any)
            is String -> any
            else -> any.toString()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // This also returns the fallback text when the resource lookup fails, rather than passing
        // the exception on.
        any?.toString() ?: isNullStr
    }
}
