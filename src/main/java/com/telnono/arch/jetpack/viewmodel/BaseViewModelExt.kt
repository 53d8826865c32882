/*
 * Runs a suspend network call in viewModelScope for a BaseViewModel and drives its showDialog and
 * dismissDialog streams around it. The two functions take the same steps, chained in a different
 * order. Each posts the loading message if asked, runs block, and posts dismissal once block
 * returns or throws, unless it was cancelled. A successful BaseResponse then reaches success with
 * its responseData. A non-success code, or any exception thrown by block, reaches error wrapped in
 * AppException.
 */
package com.telnono.arch.jetpack.viewmodel

import androidx.lifecycle.viewModelScope

import com.telnono.arch.jetpack.base.AppException
import com.telnono.arch.jetpack.base.DialogRespBean
import com.telnono.arch.network.response.BaseResponse

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: DialogRespBean = DialogRespBean("请求网络中...")
): Job {
    // The returned Job lets the caller cancel the request, and viewModelScope also cancels it when
    // the ViewModel is cleared.
    return viewModelScope.launch {
        runCatching {
            // postValue hands the value to the main thread, so it can be called from whatever
            // dispatcher the coroutine runs on.
            if (isShowDialog) showDialog.postValue(loadingMessage)
            block()
        }.onFailure {
            // runCatching also catches CancellationException: a cancelled viewModelScope ends
            // here without reporting through error.
            if (it is CancellationException) throw it
            it.printStackTrace()
            dismissDialog.postValue(null)
            error(AppException(it))
        }.onSuccess {
            dismissDialog.postValue(null)
            // This inner runCatching catches exceptions thrown inside success or error, so they
            // reach error as AppException(e) and do not escape the coroutine.
            runCatching {
                if (it.isSuccess()) success(it.responseData) else error(AppException(it.responseCode, it.responseMessage))
            }.onFailure { e ->
                e.printStackTrace()
                error(AppException(e))
            }
        }
    }
}

fun <T> BaseViewModel.http(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: DialogRespBean = DialogRespBean("请求网络中...")
): Job {
    return viewModelScope.launch {
        //runCatching 运行可能出现异常的代码块
        runCatching {
            //请求体
            //判断是否需要加载
            if (isShowDialog) showDialog.postValue(loadingMessage)
            block()
        }
            //请求体成功并得到结果code
            .onSuccess {
                //通知UI关闭加载框
                dismissDialog.postValue(null)
                //尝试执行成功后回调
                runCatching {

                    if (it.isSuccess()) success(it.responseData) else error(
                        AppException(
                            it.responseCode,
                            it.responseMessage
                        )
                    )
                }.onFailure { e ->
                    //打印错误消息
                    e.printStackTrace()
                    //失败回调
                    error(AppException(e))
                }
            }
            //处理异常,结果为error类型
            .onFailure {
                // Rethrowing lets the coroutine end as cancelled, so dismissDialog and error are
                // skipped in that case.
                if (it is CancellationException) throw it
                //打印错误信息
                it.printStackTrace()
                //失败回调
                dismissDialog.postValue(null)
                error(AppException(it))
            }

    }
}
