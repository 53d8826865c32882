/*
 * Abstract holder for the flow-record layout. Public final fields give typed access to its list,
 * swipe-to-refresh container and tips text view. It also holds two included layouts, each wrapped
 * in its own binding. The static factories inflate or bind R.layout.fragment_flow_record through
 * ViewDataBinding. Those without a component argument use DataBindingUtil.getDefaultComponent(),
 * and the ones taking it are deprecated.
 */
package com.android.elab.etouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.elab.etouch.R;
import com.telnono.arch.databinding.ViewToolbarBinding;

public abstract class FragmentFlowRecordBinding extends ViewDataBinding {
  @NonNull
  public final ItemPayRecordTitleBinding includeItemTitle;

  @NonNull
  public final ViewToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Takes views the subclass has already found and cast; _localFieldCount is the number of
   * observable fields the base will watch.
   */
  protected FragmentFlowRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemPayRecordTitleBinding includeItemTitle, ViewToolbarBinding includeToolbar,
      RecyclerView rvList, SwipeRefreshLayout swipeLayout, AppCompatTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeItemTitle = includeItemTitle;
    this.includeToolbar = includeToolbar;
    this.rvList = rvList;
    this.swipeLayout = swipeLayout;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FragmentFlowRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The tree is attached to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlowRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument types the inflated layout's binding as FragmentFlowRecordBinding.
    return ViewDataBinding.<FragmentFlowRecordBinding>inflateInternal(inflater, R.layout.fragment_flow_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlowRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root view is detached and has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlowRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFlowRecordBinding>inflateInternal(inflater, R.layout.fragment_flow_record, null, false, component);
  }

  public static FragmentFlowRecordBinding bind(@NonNull View view) {
    // For a tree already inflated from fragment_flow_record, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlowRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is fragment_flow_record.
    return (FragmentFlowRecordBinding)bind(component, view, R.layout.fragment_flow_record);
  }
}
