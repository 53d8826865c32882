/*
 * Abstract holder for the ivus layout. It exposes a search field, the list and its
 * swipe-to-refresh container. It also holds two included layouts, a ToolbarBinding and a
 * LayoutEmptyBinding, both from this package rather than ViewToolbarBinding. The static factories
 * inflate or bind R.layout.fragment_ivus through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The overloads that take a
 * component are deprecated.
 */
package com.android.elab.etouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.elab.etouch.R;

public abstract class FragmentIvusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Fields are set once here from views the subclass resolved; _localFieldCount goes straight to
   * the base.
   */
  protected FragmentIvusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch, ToolbarBinding includeToolbar, LayoutEmptyBinding layoutEmpty,
      RecyclerView rvList, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.includeToolbar = includeToolbar;
    this.layoutEmpty = layoutEmpty;
    this.rvList = rvList;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static FragmentIvusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root; either way, root supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIvusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_ivus and returns its binding, typed by the type argument.
    return ViewDataBinding.<FragmentIvusBinding>inflateInternal(inflater, R.layout.fragment_ivus, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIvusBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIvusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIvusBinding>inflateInternal(inflater, R.layout.fragment_ivus, null, false, component);
  }

  public static FragmentIvusBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from fragment_ivus, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIvusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views whose layout is fragment_ivus.
    return (FragmentIvusBinding)bind(component, view, R.layout.fragment_ivus);
  }
}
