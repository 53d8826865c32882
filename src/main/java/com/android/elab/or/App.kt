/*
 * Sets up app-wide services when the process starts: MMKV storage, Bugly crash reporting, the
 * update checker and font injection, in that order in onCreate. The update checker sends a POST
 * with the package name, version code and platform 2. It sends requests through
 * OKHttpUpdateHttpService and parses replies with ELabUpdateParser. It shows a toast on any
 * failure. The class also overrides a global exception hook, a log tag and a debug flag.
 */
package com.android.elab.or

import android.widget.Toast
import com.android.elab.etouch.R
import com.android.elab.or.update.ELabUpdateParser
import com.android.elab.or.update.OKHttpUpdateHttpService
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.telnono.arch.logger.Logger
import com.telnono.arch.update.TUpdate
import com.telnono.arch.update.UpdateError
import com.telnono.arch.utils.AppUtils
import com.telnono.arch.utils.ThrowableUtils
import com.telnono.arch.utils.ToastUtils
import dagger.hilt.android.HiltAndroidApp
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

/**
 * @HiltAndroidApp 启动 Hilt
 */
@HiltAndroidApp
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        // MMKV 初始化
        MMKV.initialize(this)
        // Bugly 初始化
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)

        // 更新组件初始化
        initAppUpdate()
        // 字体初始化
        initFont()
    }

    /** 字体初始化 */
    private fun initFont() {
        // ViewPump wraps view inflation so the Calligraphy interceptor can apply the font named by
        // a view's fontPath attribute, and the font mapper returns each path unchanged.
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setFontAttrId(R.attr.fontPath)
                            .setFontMapper { it }
                            .build()
                    )
                )
                .build()
        )
    }

    /** 更新组件初始化 */
    private fun initAppUpdate() {
        // Each setting is chained on the TUpdate singleton before init(this) at the end of the
        // chain, and the logger passes only the message text to Logger.i, dropping priority, tag
        // and throwable.
        TUpdate.get()
            .debug(true)                                                  //开启debug,会输出更新整个过程的日志
            .isWifiOnly(false)                                            //不限于wifi下检查版本更新
            .isGet(false)                                                 //使用post请求检查版本
            .isAutoMode(false)                                            //非自动模式
            .param("appKey", AppUtils.getAppPackageName())   //设置post请求参数
            .param("code", AppUtils.getAppVersionCode())     //设置post请求参数
            .param("platform", 2)                                          //设置post请求参数
            .setOnUpdateFailureListener {
                // A failure whose code equals CHECK_NO_NEW_VERSION gets a fixed notice, while any
                // other code shows the error's detail message.
                it.printStackTrace()
                // 2004：没有新版本
                if (it.code == UpdateError.CHECK_NO_NEW_VERSION) {
                    ToastUtils.showShort("没有新版本")
                } else {
                    ToastUtils.showShort(it.detailMsg)
                }
            }
            .supportSilentInstall(false)                                  //不支持静默安装
            .setIUpdateHttpService(OKHttpUpdateHttpService(true))         //实现网络请求功能。
            .setIUpdateParser(ELabUpdateParser())                         //实现数据解析。
            .setILogger { priority, tag, msg, tr ->
                Logger.i("message: $msg")
            }
            .init(this)
    }

    /**
     * 自定义全局异常捕获器，弹出异常堆栈
     */
    override fun handleGlobalException(throwable: Throwable): Boolean {
        // Shows the full stack trace of the throwable in a short toast, then returns false.
        Toast.makeText(this, ThrowableUtils.getFullStackTrace(throwable), Toast.LENGTH_SHORT).show()
        return false
    }


    /** TAG 日志的标签 */
    override fun TAG(): String = "ELabOR"

    /** debug 是否开启调试模式 */
    override fun isDebug(): Boolean = true

}
