/*
 * Inflates a view binding whose type comes from the fragment's generic parameter and returns its
 * root as the content view. The binding is dropped when the view is destroyed.
 */
package com.telnono.arch.jetpack.base.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.telnono.arch.jetpack.help.ViewBindingHelp
import com.telnono.arch.jetpack.viewmodel.BaseViewModel

abstract class BaseVBFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVMFragment<VM>() {
    protected var mViewBinding: VB? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        mViewBinding = ViewBindingHelp.inflateWithGeneric(this, inflater, container, false)
        return mViewBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view hierarchy be released while the fragment
        // lives on.
        mViewBinding = null
    }
}
