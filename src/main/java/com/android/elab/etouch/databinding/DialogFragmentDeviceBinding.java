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
 * Data binding for the {@code dialog_fragment_device} layout.
 * @see DataBindingUtil
 */
public abstract class DialogFragmentDeviceBinding extends ViewDataBinding {

    /**
     * Holds the binding of the included layout with id include_empty rather than a View.
     */
    @NonNull
    public final com.android.elab.etouch.databinding.LayoutEmptyBinding includeEmpty;
    /**
     * ll, rvDeviceList, tvCancel and tvOk are filled from the Impl's slots 3, 2, 5 and 4, in that
     * order.
     */
    @NonNull
    public final android.widget.LinearLayout ll;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDeviceList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOk;

    /**
     * Used by the generated binding implementation.
     */
    protected DialogFragmentDeviceBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount,
        com.android.elab.etouch.databinding.LayoutEmptyBinding includeEmpty,
        android.widget.LinearLayout ll, androidx.recyclerview.widget.RecyclerView rvDeviceList,
        androidx.appcompat.widget.AppCompatTextView tvCancel,
        androidx.appcompat.widget.AppCompatTextView tvOk) {
        // _localFieldCount is the number of observable fields watched;
        // DialogFragmentDeviceBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Views arrive already resolved by the Impl; nothing is looked up here.
        this.includeEmpty = includeEmpty;
        this.ll = ll;
        this.rvDeviceList = rvDeviceList;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    /**
     * Inflates the binding with the default binding component.
     * @param inflater  The LayoutInflater used to inflate the binding layout
     * @param parent The view group that the binding layout will be attached to.
     * @param attachToParent Whether the inflated hierarchy should be attached to parent.
     * @return The DialogFragmentDeviceBinding for the inflated View hierarchy.
     */
    @NonNull
    public static DialogFragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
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
     * @return The DialogFragmentDeviceBinding for the inflated View hierarchy.
     */
    @Deprecated
    @NonNull
    public static DialogFragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because R.layout.dialog_fragment_device yields a
        // DialogFragmentDeviceBinding; changing the id breaks it.
        return (DialogFragmentDeviceBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.dialog_fragment_device, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the binding with the default binding component.
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @return The DialogFragmentDeviceBinding for the inflated View hierarchy.
     */
    @NonNull
    public static DialogFragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the deprecated overload with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the binding with the given {@code bindingComponent}.
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param bindingComponent The DataBindingComponent to be injected into the bindings generated
     *                         in the View hierarchy.
     * @return The DialogFragmentDeviceBinding for the inflated View hierarchy.
     */
    @Deprecated
    @NonNull
    public static DialogFragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the root unattached and without parent
        // layout params; the caller adds it.
        return (DialogFragmentDeviceBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.dialog_fragment_device, null, false, bindingComponent);
    }

    /**
     * Binds to an existing View hierarchy using the default binding component.
     * @param view The View hierarchy to bind to
     * @return The DialogFragmentDeviceBinding for the given View hierarchy.
     */
    @NonNull
    public static DialogFragmentDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to an existing View hierarchy using the given binding component.
     * @param view The View hierarchy to bind to
     * @param bindingComponent The DataBindingComponent to be injected into the bindings generated
     *                         in the View hierarchy.
     * @return The DialogFragmentDeviceBinding for the given View hierarchy.
     */
    @Deprecated
    @NonNull
    public static DialogFragmentDeviceBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id decides which binding is created, so view must be the root of a
        // dialog_fragment_device hierarchy.
        return (DialogFragmentDeviceBinding)bind(bindingComponent, view, com.android.elab.etouch.R.layout.dialog_fragment_device);
    }
}
