/*
 * Abstract holder for the mails layout. Public final fields expose a search field, the list and
 * its swipe-to-refresh container, a text view, and the included toolbar as a ViewToolbarBinding.
 * Every factory resolves to ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_mails. The result is the binding the library maps to that layout, cast to this
 * type. Overloads without a component use DataBindingUtil.getDefaultComponent(), and those with
 * one are deprecated.
 */
package com.android.elab.etouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.elab.etouch.R;
import com.telnono.arch.databinding.ViewToolbarBinding;

public abstract class FragmentMailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ViewToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final AppCompatTextView tvStartRemoteHelp;

  /**
   * Assigns views the subclass has found; _localFieldCount is passed straight to the base.
   */
  protected FragmentMailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch, ViewToolbarBinding includeToolbar, RecyclerView rvList,
      SwipeRefreshLayout swipeLayout, AppCompatTextView tvStartRemoteHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.includeToolbar = includeToolbar;
    this.rvList = rvList;
    this.swipeLayout = swipeLayout;
    this.tvStartRemoteHelp = tvStartRemoteHelp;
  }

  @NonNull
  public static FragmentMailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the tree to root only if attachToRoot is true; root still shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for R.layout.fragment_mails, typed by the type argument.
    return ViewDataBinding.<FragmentMailsBinding>inflateInternal(inflater, R.layout.fragment_mails, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMailsBinding>inflateInternal(inflater, R.layout.fragment_mails, null, false, component);
  }

  public static FragmentMailsBinding bind(@NonNull View view) {
    // For a tree already inflated from fragment_mails, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from fragment_mails.
    return (FragmentMailsBinding)bind(component, view, R.layout.fragment_mails);
  }
}
