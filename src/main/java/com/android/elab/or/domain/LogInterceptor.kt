/*
 * Wraps the rest of the chain: logs, proceeds, logs again and returns the response unchanged.
 */
package com.android.elab.or.domain

import com.telnono.arch.logger.Logger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request's method and URL, and the status and time of its response.
 */
class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        Logger.i("--> ${request.method} ${request.url}")
        val response = chain.proceed(request)
        // Nanoseconds divided by 1,000,000 give whole milliseconds, rounded down: 2,700,000 ns is
        // logged as 2 ms.
        Logger.i("<-- ${response.code} ${request.url} (${(System.nanoTime() - start) / 1_000_000} ms)")
        return response
    }
}
