/*
 * An abstract RxJava observer that unwraps TResponse. A status code of "000000" sends data to
 * onSuccess. Any other code goes to onFailure with the server's code and message and shows a
 * toast. Transport errors go to onFailure with the code "404". Subclasses override onSuccess and
 * onFailure.
 */
package com.android.elab.or.domain

import com.telnono.arch.utils.NetworkUtils
import com.telnono.arch.utils.ToastUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.lang.reflect.UndeclaredThrowableException

/**
 * 观察者对象
 */
abstract class BaseObserver<T> : Observer<TResponse<T>> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onError(e: Throwable) {
        if (NetworkUtils.isConnected()) {
            val msg = getMessage(e)
            // onFailure returns true by default, which shows the toast. An override returning
            // false suppresses it, but only while online. Offline, the toast always shows.
            if (onFailure("404", msg)) {
                ToastUtils.showShort(msg)
            }
        } else {
            ToastUtils.showShort("无网络，请检查")
            onFailure("404", "无网络，请检查")
        }
    }

    open fun onFailure(errorCode: String?, errorMsg: String?): Boolean {
        return true
    }

    fun getMessage(e: Throwable): String? {
        // Dynamic proxies wrap checked exceptions in this type, so the inner exception's message
        // is used.
        return if (e is UndeclaredThrowableException) {
            e.undeclaredThrowable?.message
        } else {
            e.message
        }
    }

    override fun onNext(t: TResponse<T>) {
        if (t.statusCode.equals("000000")) {
            onSuccess(t.data)
        } else {
            onFailure(t.statusCode, t.statusMessage)
            // Server failures always show a toast as "message,code", whatever onFailure returns.
            ToastUtils.showShort(t.statusMessage + "," + t.statusCode)
        }
    }

    open fun onSuccess(data: T?) {}

    override fun onComplete() {

    }
}
