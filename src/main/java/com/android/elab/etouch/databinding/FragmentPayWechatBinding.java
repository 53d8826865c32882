package com.android.elab.etouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the QR image view of fragment_pay_wechat. It is the only view with an id.
 */
public abstract class FragmentPayWechatBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivQr;
    /**
     * The subclass passes slot 2 here.
     */
    protected FragmentPayWechatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivQr
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQr = ivQr;
    }
    /**
     * Uses the default binding component. attachToRoot decides whether root receives the view.
     */
    @NonNull
    public static FragmentPayWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static FragmentPayWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while fragment_pay_wechat is bound to this class.
        return (FragmentPayWechatBinding) ViewDataBinding.inflateInternal(inflater, com.android.elab.etouch.R.layout.fragment_pay_wechat, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the caller must attach the view.
     */
    @NonNull
    public static FragmentPayWechatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static FragmentPayWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root, layout params on the layout root are not resolved.
        return (FragmentPayWechatBinding) ViewDataBinding.inflateInternal(inflater, com.android.elab.etouch.R.layout.fragment_pay_wechat, null, false, component);
    }
    /**
     * The view must come from fragment_pay_wechat.
     */
    @NonNull
    public static FragmentPayWechatBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static FragmentPayWechatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast follows from the fragment_pay_wechat layout id passed here.
        return (FragmentPayWechatBinding)bind(component, view, com.android.elab.etouch.R.layout.fragment_pay_wechat);
    }
}
