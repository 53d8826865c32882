/*
 * An OkHttp interceptor that rebuilds each request, copying its existing headers and then setting
 * TenantId, ClientName, ClientPlatform and ClientVersion. header() replaces any existing value, so
 * these four override any same-named header the caller passed.
 */
package com.android.elab.or.domain

import com.telnono.arch.utils.AppUtils
import okhttp3.Interceptor
import okhttp3.Response

class GlobalHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        val headers = request.headers
        // headers[key] returns only the last value, so a header sent with several values leaves
        // here with one.
        headers.names().forEach { key ->
            headers[key]?.let {
                builder.header(key, it)
            }
        }
        builder.header("TenantId", "YOUR_TENANT_ID")
        builder.header("ClientName", "etouch")
        builder.header("ClientPlatform", "android")
        builder.header("ClientVersion", AppUtils.getAppVersionName())
        return chain.proceed(builder.build())
    }
}
