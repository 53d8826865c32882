package com.android.elab.etouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.elab.etouch.R;

/**
 * Data binding for the {@code dialog_pay_wechat} layout.
 * @see DataBindingUtil
 */
public abstract class DialogPayWechatBinding extends ViewDataBinding {

    /**
     * The view with id qrView, filled from slot 1 of the Impl's bindings array.
     */
    @NonNull
    public final com.telnono.arch.qr.QRView qrView;

    /**
     * Used by the generated binding implementation.
     */
    protected DialogPayWechatBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, com.telnono.arch.qr.QRView qrView) {
        // _localFieldCount is the number of observable fields watched; DialogPayWechatBindingImpl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.qrView = qrView;
    }

    /**
     * Inflates the binding with the default binding component.
     * @param inflater  The LayoutInflater used to inflate the binding layout
     * @param parent The view group that the binding layout will be attached to.
     * @param attachToParent Whether the inflated hierarchy should be attached to parent.
     * @return The DialogPayWechatBinding for the inflated View hierarchy.
     */
    @NonNull
    public static DialogPayWechatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the component registered with DataBindingUtil.setDefaultComponent, if any.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the binding with the given binding component.
     * @param inflater  The LayoutInflater used to inflate the binding layout
     * @param root The view group that the binding layout will be attached to.
     * @param attachToRoot Whether the inflated hierarchy should be attached to root.
     * @param bindingComponent The DataBindingComponent to be injected into the bindings generated
     *                         in the View hierarchy.
     * @return The DialogPayWechatBinding for the inflated View hierarchy.
     */
    @Deprecated
    @NonNull
    public static DialogPayWechatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because R.layout.dialog_pay_wechat yields a DialogPayWechatBinding;
        // another layout id would fail here.
        return (DialogPayWechatBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.dialog_pay_wechat, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the binding with the default binding component.
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @return The DialogPayWechatBinding for the inflated View hierarchy.
     */
    @NonNull
    public static DialogPayWechatBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the deprecated overload with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the binding with the given {@code bindingComponent}.
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param bindingComponent The DataBindingComponent to be injected into the bindings generated
     *                         in the View hierarchy.
     * @return The DialogPayWechatBinding for the inflated View hierarchy.
     */
    @Deprecated
    @NonNull
    public static DialogPayWechatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the root unattached and without parent
        // layout params; the caller must add it.
        return (DialogPayWechatBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.dialog_pay_wechat, null, false, bindingComponent);
    }

    /**
     * Binds to an existing View hierarchy using the default binding component.
     * @param view The View hierarchy to bind to
     * @return The DialogPayWechatBinding for the given View hierarchy.
     */
    @NonNull
    public static DialogPayWechatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to an existing View hierarchy using the given binding component.
     * @param view The View hierarchy to bind to
     * @param bindingComponent The DataBindingComponent to be injected into the bindings generated
     *                         in the View hierarchy.
     * @return The DialogPayWechatBinding for the given View hierarchy.
     */
    @Deprecated
    @NonNull
    public static DialogPayWechatBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id decides which binding is created, so view must be the root of a
        // dialog_pay_wechat hierarchy.
        return (DialogPayWechatBinding)bind(bindingComponent, view, com.android.elab.etouch.R.layout.dialog_pay_wechat);
    }
}
