/*
 * Exposes the profile screen's six SuperTextView rows and the toolbar include as public final
 * fields, and offers inflate and bind entry points for R.layout.fragment_me. FragmentMeBindingImpl
 * maps the tree into eight slots and passes the rows plus a ViewToolbarBinding into the protected
 * constructor, which stores them once. The public static overloads only supply DataBindingUtil's
 * default component before forwarding.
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
import com.telnono.arch.databinding.ViewToolbarBinding;

/**
 * Typed references to the rows in R.layout.fragment_me, with the toolbar exposed as its own
 * included binding.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  /**
   * Filled from slot 6 of FragmentMeBindingImpl's array, the fragment_about row.
   */
  @NonNull
  public final SuperTextView fragmentAbout;

  @NonNull
  public final SuperTextView fragmentLogout;

  /**
   * From slot 2, the first row after the toolbar in the id table.
   */
  @NonNull
  public final SuperTextView fragmentMeInfo;

  @NonNull
  public final SuperTextView fragmentMyDevice;

  @NonNull
  public final SuperTextView fragmentNick;

  @NonNull
  public final SuperTextView fragmentPhone;

  /**
   * Wraps slot 1 with ViewToolbarBinding.bind, so the toolbar's views are reached through this
   * binding.
   */
  @NonNull
  public final ViewToolbarBinding includeToolbar;

  /**
   * Six parameters share the SuperTextView type in alphabetical order, so a swapped argument
   * compiles but binds the wrong row.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView fragmentAbout, SuperTextView fragmentLogout, SuperTextView fragmentMeInfo,
      SuperTextView fragmentMyDevice, SuperTextView fragmentNick, SuperTextView fragmentPhone,
      ViewToolbarBinding includeToolbar) {
    // _localFieldCount is the number of observable fields to track; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentAbout = fragmentAbout;
    this.fragmentLogout = fragmentLogout;
    this.fragmentMeInfo = fragmentMeInfo;
    this.fragmentMyDevice = fragmentMyDevice;
    this.fragmentNick = fragmentNick;
    this.fragmentPhone = fragmentPhone;
    this.includeToolbar = includeToolbar;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes parent and attachToRoot through, defaulting only the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    // Defaults the component, then binds the given root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_me for the cast to succeed.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
