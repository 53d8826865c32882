/*
 * Exposes the Application returned by Utils.getApp() as a top-level accessor.
 */
package com.telnono.arch.jetpack.extend

import android.app.Application
import com.telnono.arch.utils.Utils

fun getAppContext(): Application = Utils.getApp()
