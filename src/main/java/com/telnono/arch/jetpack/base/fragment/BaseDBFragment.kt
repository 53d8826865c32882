package com.telnono.arch.jetpack.base.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.telnono.arch.jetpack.viewmodel.BaseViewModel

abstract class BaseDBFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVMFragment<VM>() {
    protected var mDataBinding: DB? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        mDataBinding = DataBindingUtil.inflate(inflater, layout, container, false)
        // Binding expressions that read LiveData refresh the views only while a lifecycle owner is
        // set: the view's, so they stop with the view.
        mDataBinding?.lifecycleOwner = viewLifecycleOwner
        return mDataBinding?.root
    }

}
