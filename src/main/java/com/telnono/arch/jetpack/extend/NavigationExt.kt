/*
 * Adds NavController lookups for fragments and views, plus a throttled navigate call. The throttle
 * keeps its time in the top-level lastNavTime, so every NavController in the process shares one
 * window.
 */
package com.telnono.arch.jetpack.extend

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

/**
 * @Description  Navigation 扩展
 */
var lastNavTime = 0L

fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)

fun View.nav(): NavController = Navigation.findNavController(this)

/**
 * 防抖处理
 * @param resId Int 目的地
 * @param bundle Bundle? 参数值
 * @param interval Long 间隔时间
 */
fun NavController.navigateAction(resId: Int, bundle: Bundle? = null, interval: Long = 500) {
    val currentTime = System.currentTimeMillis()
    // For example, with lastNavTime 1000 and an interval of 500, a call at 1400 is dropped and a
    // call at 1500 goes through.
    if (currentTime >= lastNavTime + interval) {
        // The time is stored before navigate runs, so a call that throws still starts a new
        // window.
        lastNavTime = currentTime
        try {
            navigate(resId, bundle)
        } catch (e: Exception) {
        }
    }
}
