/*
 * Exposes the four SuperTextView rows of the device info screen as public final fields and offers
 * inflate and bind entry points for R.layout.fragment_device_info. A subclass passes the views
 * into the protected constructor once, after which the fields never change. Each public static
 * overload defaults the component to DataBindingUtil's default and forwards to a deprecated
 * overload that names this layout id.
 */
package com.android.elab.etouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.elab.etouch.R;
import com.telnono.androidx.widget.textview.SuperTextView;

/**
 * Typed references to the rows in R.layout.fragment_device_info. The toolbar include has no id,
 * so it gets no field here.
 */
public abstract class FragmentDeviceInfoBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView fragmentDeviceFlowRecharge;

  @NonNull
  public final SuperTextView fragmentDeviceId;

  @NonNull
  public final SuperTextView fragmentDeviceName;

  @NonNull
  public final SuperTextView fragmentDeviceRecord;

  /**
   * The four views arrive in alphabetical field order, and a subclass must pass them in exactly
   * that order, since all four share one type and a swap would still compile.
   */
  protected FragmentDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView fragmentDeviceFlowRecharge, SuperTextView fragmentDeviceId,
      SuperTextView fragmentDeviceName, SuperTextView fragmentDeviceRecord) {
    // _localFieldCount is the number of observable fields to track; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentDeviceFlowRecharge = fragmentDeviceFlowRecharge;
    this.fragmentDeviceId = fragmentDeviceId;
    this.fragmentDeviceName = fragmentDeviceName;
    this.fragmentDeviceRecord = fragmentDeviceRecord;
  }

  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attachToRoot pass through; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentDeviceInfoBinding>inflateInternal(inflater, R.layout.fragment_device_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot return a detached root whose XML layout params are not
    // resolved against any parent.
    return ViewDataBinding.<FragmentDeviceInfoBinding>inflateInternal(inflater, R.layout.fragment_device_info, null, false, component);
  }

  public static FragmentDeviceInfoBinding bind(@NonNull View view) {
    // Only the component is defaulted before binding the given root view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_device_info for the cast to succeed.
    return (FragmentDeviceInfoBinding)bind(component, view, R.layout.fragment_device_info);
  }
}
