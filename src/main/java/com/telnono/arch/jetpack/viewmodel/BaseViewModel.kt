/*
 * Base ViewModel with two lazily created UnPeekLiveData streams that the request helpers post to,
 * asking the UI to show or dismiss a loading dialog.
 */
package com.telnono.arch.jetpack.viewmodel

import androidx.lifecycle.ViewModel

import com.telnono.arch.jetpack.base.DialogRespBean

import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData

open class BaseViewModel : ViewModel() {

    val showDialog by lazy { UnPeekLiveData<DialogRespBean>() }

    val dismissDialog by lazy { UnPeekLiveData<Void>() }

    fun getData() {

    }
}
