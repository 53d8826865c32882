/*
 * Declares handles for the fragment_remote_record layout: two nested bindings, one for a record
 * title item and one for a toolbar, plus a list and its swipe-refresh container. Static inflate
 * and bind overloads either take a binding component or use DataBindingUtil's default. All of them
 * lead into ViewDataBinding with this layout id. The constructor only stores what the subclass
 * found.
 */
package com.android.elab.etouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRemoteRecordBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Included layouts are exposed as their own bindings, so callers reach the inner views through
     * includeItemTitle and includeToolbar.
     */
    @NonNull
    public final ItemRecordTitleBinding includeItemTitle;
    @NonNull
    public final com.telnono.arch.databinding.ViewToolbarBinding includeToolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;
    protected FragmentRemoteRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemRecordTitleBinding includeItemTitle
        , com.telnono.arch.databinding.ViewToolbarBinding includeToolbar
        , androidx.recyclerview.widget.RecyclerView rvList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout
    ) {
        // Must come first; the count sizes the superclass's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeItemTitle = includeItemTitle;
        this.includeToolbar = includeToolbar;
        this.rvList = rvList;
        this.swipeLayout = swipeLayout;
    }
    @NonNull
    public static FragmentRemoteRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Example: inflate(inflater, container, false) leads to inflateInternal(inflater,
        // R.layout.fragment_remote_record, container, false, default component).
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static FragmentRemoteRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentRemoteRecordBinding) ViewDataBinding.inflateInternal(inflater, com.android.elab.etouch.R.layout.fragment_remote_record, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRemoteRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and has no layout parameters from a
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static FragmentRemoteRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentRemoteRecordBinding) ViewDataBinding.inflateInternal(inflater, com.android.elab.etouch.R.layout.fragment_remote_record, null, false, component);
    }
    @NonNull
    public static FragmentRemoteRecordBinding bind(@NonNull View view) {
        // For a view inflated elsewhere; the default component is looked up on each call.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static FragmentRemoteRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the library create the binding class for
        // fragment_remote_record, which is the class the cast expects.
        return (FragmentRemoteRecordBinding)bind(component, view, com.android.elab.etouch.R.layout.fragment_remote_record);
    }
}
