/*
 * Declares typed handles for the views of the fragment_pay_business layout and the static ways to
 * obtain a binding for it. Inflate overloads without a component fetch DataBindingUtil's default
 * one and delegate to the overloads that call ViewDataBinding.inflateInternal with this layout id.
 * The bind overloads do the same for an existing view. The protected constructor just stores the
 * seven views chosen by the implementing subclass.
 */
package com.android.elab.etouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Every field is final and set only in the constructor, so a binding's views cannot be swapped
 * after it is created.
 */
public abstract class FragmentPayBusinessBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBusinessPay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStep1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStep2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStepTips;
    @NonNull
    public final android.view.View viewOrderDetails;
    @NonNull
    public final android.view.View viewPayWay;
    protected FragmentPayBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.appcompat.widget.AppCompatTextView tvBusinessPay
        , androidx.appcompat.widget.AppCompatTextView tvStep1
        , androidx.appcompat.widget.AppCompatTextView tvStep2
        , androidx.appcompat.widget.AppCompatTextView tvStepTips
        , android.view.View viewOrderDetails
        , android.view.View viewPayWay
    ) {
        // Java requires the superclass call first; _localFieldCount sizes its table of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.tvBusinessPay = tvBusinessPay;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStepTips = tvStepTips;
        this.viewOrderDetails = viewOrderDetails;
        this.viewPayWay = viewPayWay;
    }
    @NonNull
    public static FragmentPayBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Example: inflate(inflater, container, false) calls inflateInternal(inflater,
        // R.layout.fragment_pay_business, container, false, default component), so container only
        // lends its layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static FragmentPayBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentPayBusinessBinding) ViewDataBinding.inflateInternal(inflater, com.android.elab.etouch.R.layout.fragment_pay_business, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPayBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root keeps no layout parameters
        // derived from a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static FragmentPayBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentPayBusinessBinding) ViewDataBinding.inflateInternal(inflater, com.android.elab.etouch.R.layout.fragment_pay_business, null, false, component);
    }
    @NonNull
    public static FragmentPayBusinessBinding bind(@NonNull View view) {
        // Used when the view already exists; the default component is filled in the same way as
        // for inflate.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static FragmentPayBusinessBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for view, and the cast depends
        // on it being this class.
        return (FragmentPayBusinessBinding)bind(component, view, com.android.elab.etouch.R.layout.fragment_pay_business);
    }
}
