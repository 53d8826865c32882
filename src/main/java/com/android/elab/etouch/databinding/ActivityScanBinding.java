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
 * Data binding for the {@code activity_scan} layout.
 *
 * @see DataBindingUtil
 */
public abstract class ActivityScanBinding extends ViewDataBinding {

    /**
     * Used by the generated binding implementation.
     */
    protected ActivityScanBinding(@Nullable Object _bindingComponent, @NonNull View _root,
                                  int _localFieldCount) {
        // _localFieldCount is how many observable fields the subclass watches;
        // ActivityScanBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }


    /**
     * Inflates the binding with the default binding component.
     *
     * @param inflater  The LayoutInflater used to inflate the binding layout
     * @param parent The view group that the binding layout will be attached to.
     * @param attachToParent Whether the inflated hierarchy should be attached to parent.
     * @return The ActivityScanBinding for the inflated View hierarchy.
     */
    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses whatever component was registered with DataBindingUtil.setDefaultComponent,
        // possibly none.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the binding with the given binding component.
     *
     * @param inflater  The LayoutInflater used to inflate the binding layout
     * @param root The view group that the binding layout will be attached to.
     * @param attachToRoot Whether the inflated hierarchy should be attached to root.
     * @param bindingComponent The DataBindingComponent to be injected into the bindings generated
     *                         in the View hierarchy.
     * @return The ActivityScanBinding for the inflated View hierarchy.
     */
    @Deprecated
    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because R.layout.activity_scan produces an ActivityScanBinding;
        // passing another layout id here would fail at the cast.
        return (ActivityScanBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the binding with the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @return The ActivityScanBinding for the inflated View hierarchy.
     */
    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated overload with a null parent, so the inflated root is not
        // attached and gets no layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the binding with the given {@code bindingComponent}.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param bindingComponent The DataBindingComponent to be injected into the bindings generated
     *                         in the View hierarchy.
     * @return The ActivityScanBinding for the inflated View hierarchy.
     */
    @Deprecated
    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object bindingComponent) {
        // With root null and attachToRoot false, the caller must add the returned root to a
        // container itself.
        return (ActivityScanBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_scan, null, false,
                        bindingComponent);
    }

    /**
     * Binds to an existing View hierarchy using the default binding component.
     *
     * @param view The View hierarchy to bind to
     * @return The ActivityScanBinding for the given View hierarchy.
     */
    @NonNull
    public static ActivityScanBinding bind(@NonNull View view) {
        // Routes to the deprecated overload with the default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to an existing View hierarchy using the given binding component.
     *
     * @param view The View hierarchy to bind to
     * @param bindingComponent The DataBindingComponent to be injected into the bindings generated
     *                         in the View hierarchy.
     * @return The ActivityScanBinding for the given View hierarchy.
     */
    @Deprecated
    @NonNull
    public static ActivityScanBinding bind(@NonNull View view,
                                           @Nullable Object bindingComponent) {
        // The layout id, not the view, selects which binding class is built, so view must be the
        // root of an activity_scan hierarchy.
        return (ActivityScanBinding)bind(bindingComponent, view, com.android.elab.etouch.R.layout.activity_scan);
    }
}
