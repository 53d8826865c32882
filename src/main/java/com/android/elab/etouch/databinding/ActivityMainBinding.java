/*
 * Declares the single field of the activity_main binding and the static inflate and bind entry
 * points that produce it. The concrete subclass the mapper constructs supplies the field through
 * the protected constructor.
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

/**
 * Typed references to the views in R.layout.activity_main. The navigation host is a fragment tag,
 * which data binding leaves out, so only the incoming-call panel is exposed.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Holds a binding of the included layout rather than a view; the activity reaches the included
   * views through it.
   */
  @NonNull
  public final LayoutRemoteHelpBinding includeRemoteHelp;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRemoteHelpBinding includeRemoteHelp) {
    // _localFieldCount is the number of observable fields to track; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Final field, set once here and never replaced for the life of the binding.
    this.includeRemoteHelp = includeRemoteHelp;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Binding a root whose tag is not "layout/activity_main_0" throws IllegalArgumentException in
    // the mapper; a root with no tag throws RuntimeException.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_main for the cast to succeed.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
