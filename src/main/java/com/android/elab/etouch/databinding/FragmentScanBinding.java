/*
 * Gives fragment code typed access to the fragment_scan layout through an abstract base whose
 * concrete subclass, FragmentScanBindingImpl, supplies the two views. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout.fragment_scan. The
 * overloads without a component argument pass DataBindingUtil's default component. Both fields are
 * final and set once in the constructor, so a binding always refers to the views of one inflated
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

import com.android.elab.etouch.R;
import com.telnono.androidx.scanview.ZXingScannerView;
import com.telnono.arch.databinding.ViewToolbarBinding;

/**
 * Typed references to the views in R.layout.fragment_scan: the toolbar and the QR scanner.
 */
public abstract class FragmentScanBinding extends ViewDataBinding {
  /**
   * Wraps the included toolbar layout in its own binding, so its views are reached through this
   * object and not straight from the fragment binding.
   */
  @NonNull
  public final ViewToolbarBinding includeToolbar;

  /**
   * The view found under id scannerView, which the subclass keeps in slot 2 of its view map.
   */
  @NonNull
  public final ZXingScannerView scannerView;

  protected FragmentScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding includeToolbar, ZXingScannerView scannerView) {
    // _localFieldCount is the number of observable fields to track; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.scannerView = scannerView;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the overload it calls is
    // deprecated, this one is not.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a parent and is never attached;
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, null, false, component);
  }

  public static FragmentScanBinding bind(@NonNull View view) {
    // Delegates with the default component, in the same way as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_scan for the cast to succeed.
    return (FragmentScanBinding)bind(component, view, R.layout.fragment_scan);
  }
}
