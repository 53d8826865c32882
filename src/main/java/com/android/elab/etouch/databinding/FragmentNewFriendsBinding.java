/*
 * Exposes the new-friends screen's list, its pull-to-refresh container and the toolbar include as
 * public final fields, and offers inflate and bind entry points for R.layout.fragment_new_friends.
 * A subclass passes the views into the protected constructor once. Each public static overload
 * supplies DataBindingUtil's default component and forwards to a deprecated overload naming this
 * layout.
 */
package com.android.elab.etouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.elab.etouch.R;
import com.telnono.arch.databinding.ViewToolbarBinding;

/**
 * Typed references to the views in R.layout.fragment_new_friends, with the toolbar include
 * (id toolbar) exposed as its own binding.
 */
public abstract class FragmentNewFriendsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * A binding for the included layout rather than a view, so the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * Arguments are stored in alphabetical field order: the list, then the refresh layout, then the
   * toolbar binding.
   */
  protected FragmentNewFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, SwipeRefreshLayout swipeLayout, ViewToolbarBinding toolbar) {
    // _localFieldCount is the number of observable fields to track; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentNewFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attachToRoot pass through; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentNewFriendsBinding>inflateInternal(inflater, R.layout.fragment_new_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached.
    return ViewDataBinding.<FragmentNewFriendsBinding>inflateInternal(inflater, R.layout.fragment_new_friends, null, false, component);
  }

  public static FragmentNewFriendsBinding bind(@NonNull View view) {
    // Defaults the component, then binds the given root view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_new_friends for the cast to succeed.
    return (FragmentNewFriendsBinding)bind(component, view, R.layout.fragment_new_friends);
  }
}
