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
 * Data binding for the {@code activity_welcome} layout.
 *
 * @see DataBindingUtil
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {

    /**
     * Used by the generated binding implementation.
     */
    protected ActivityWelcomeBinding(@Nullable Object _bindingComponent, @NonNull View _root,
                                     int _localFieldCount) {
        // _localFieldCount counts the observable fields the subclass watches;
        // ActivityWelcomeBindingImpl passes 0, so nothing is watched.
        super(_bindingComponent, _root, _localFieldCount);
    }


    /**
     * Inflates the binding with the default binding component.
     *
     * @param inflater  The LayoutInflater used to inflate the binding layout
     * @param parent The view group that the binding layout will be attached to.
     * @param attachToParent Whether the inflated hierarchy should be attached to parent.
     * @return The ActivityWelcomeBinding for the inflated View hierarchy.
     */
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Falls back to the component set through DataBindingUtil.setDefaultComponent, which may
        // be none.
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
     * @return The ActivityWelcomeBinding for the inflated View hierarchy.
     */
    @Deprecated
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casting is sound only while R.layout.activity_welcome maps to ActivityWelcomeBinding;
        // another layout id would fail here.
        return (ActivityWelcomeBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the binding with the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @return The ActivityWelcomeBinding for the inflated View hierarchy.
     */
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload with no parent, so the root comes back detached and
        // without parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the binding with the given {@code bindingComponent}.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param bindingComponent The DataBindingComponent to be injected into the bindings generated
     *                         in the View hierarchy.
     * @return The ActivityWelcomeBinding for the inflated View hierarchy.
     */
    @Deprecated
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object bindingComponent) {
        // root is null and attachToRoot false; adding the returned root to a container is left to
        // the caller.
        return (ActivityWelcomeBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_welcome, null, false,
                        bindingComponent);
    }

    /**
     * Binds to an existing View hierarchy using the default binding component.
     *
     * @param view The View hierarchy to bind to
     * @return The ActivityWelcomeBinding for the given View hierarchy.
     */
    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to an existing View hierarchy using the given binding component.
     *
     * @param view The View hierarchy to bind to
     * @param bindingComponent The DataBindingComponent to be injected into the bindings generated
     *                         in the View hierarchy.
     * @return The ActivityWelcomeBinding for the given View hierarchy.
     */
    @Deprecated
    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View view,
                                              @Nullable Object bindingComponent) {
        // The binding class is chosen from the layout id, so view has to be the root of an
        // activity_welcome hierarchy.
        return (ActivityWelcomeBinding)bind(bindingComponent, view, com.android.elab.etouch.R.layout.activity_welcome);
    }
}
