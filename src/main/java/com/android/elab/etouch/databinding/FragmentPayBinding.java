/*
 * Declares the typed view handles for the fragment_pay layout and the static entry points that
 * create a binding for it. Each inflate overload either takes a binding component or fetches the
 * default one from DataBindingUtil, and all of them end in ViewDataBinding.inflateInternal with
 * the fragment_pay layout id. The bind overloads follow the same pattern for a view that already
 * exists. The protected constructor only stores the views it is given, so the subclass that finds
 * them decides which view lands in which field.
 */
package com.android.elab.etouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Fields are final and filled once in the constructor. A subclass must pass each view in the
 * parameter order below, because swapping two text views of the same type would still compile yet
 * point each field at the wrong view.
 */
public abstract class FragmentPayBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivHead;
    @NonNull
    public final android.widget.LinearLayout llAmount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAmount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAmountPayTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBusinessPayTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNickName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderCode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderTotal;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPackageName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWechatPayTitle;
    @NonNull
    public final android.view.View viewDeliver;
    @NonNull
    public final android.view.View viewDeliver2;
    @NonNull
    public final android.view.View viewOrderDetails;
    @NonNull
    public final android.view.View viewPayWay;
    protected FragmentPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivHead
        , android.widget.LinearLayout llAmount
        , androidx.appcompat.widget.AppCompatTextView tvAmount
        , androidx.appcompat.widget.AppCompatTextView tvAmountPayTitle
        , androidx.appcompat.widget.AppCompatTextView tvBusinessPayTitle
        , androidx.appcompat.widget.AppCompatTextView tvNickName
        , androidx.appcompat.widget.AppCompatTextView tvOrderCode
        , androidx.appcompat.widget.AppCompatTextView tvOrderTime
        , androidx.appcompat.widget.AppCompatTextView tvOrderTotal
        , androidx.appcompat.widget.AppCompatTextView tvPackageName
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.appcompat.widget.AppCompatTextView tvWechatPayTitle
        , android.view.View viewDeliver
        , android.view.View viewDeliver2
        , android.view.View viewOrderDetails
        , android.view.View viewPayWay
    ) {
        // Java requires the superclass call first; _localFieldCount sizes the superclass's table
        // of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.llAmount = llAmount;
        this.tvAmount = tvAmount;
        this.tvAmountPayTitle = tvAmountPayTitle;
        this.tvBusinessPayTitle = tvBusinessPayTitle;
        this.tvNickName = tvNickName;
        this.tvOrderCode = tvOrderCode;
        this.tvOrderTime = tvOrderTime;
        this.tvOrderTotal = tvOrderTotal;
        this.tvPackageName = tvPackageName;
        this.tvTitle = tvTitle;
        this.tvWechatPayTitle = tvWechatPayTitle;
        this.viewDeliver = viewDeliver;
        this.viewDeliver2 = viewDeliver2;
        this.viewOrderDetails = viewOrderDetails;
        this.viewPayWay = viewPayWay;
    }
    @NonNull
    public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Example: inflate(inflater, container, false) becomes inflateInternal(inflater,
        // R.layout.fragment_pay, container, false, default component). With attachToRoot false,
        // the new view is not added to container, and container only supplies its layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding class the library creates, and the cast relies on
        // that class being a FragmentPayBinding.
        return (FragmentPayBinding) ViewDataBinding.inflateInternal(inflater, com.android.elab.etouch.R.layout.fragment_pay, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout parameters from a container and is
        // never attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentPayBinding) ViewDataBinding.inflateInternal(inflater, com.android.elab.etouch.R.layout.fragment_pay, null, false, component);
    }
    @NonNull
    public static FragmentPayBinding bind(@NonNull View view) {
        // Wraps an already inflated view; the default component is fetched on each call, just as
        // in the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static FragmentPayBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for view, and the cast
        // expects that class.
        return (FragmentPayBinding)bind(component, view, com.android.elab.etouch.R.layout.fragment_pay);
    }
}
