/*
 * Exposes the about screen's views as public final fields and offers inflate and bind entry points
 * for its layout. The fields are filled once, through the constructor that
 * FragmentAboutBindingImpl calls after mapping the view tree. The static overloads either inflate
 * R.layout.fragment_about or bind an existing root, each defaulting the component to
 * DataBindingUtil's default.
 */
package com.android.elab.etouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.elab.etouch.R;
import com.telnono.arch.databinding.ViewToolbarBinding;

/**
 * Typed references to the views in R.layout.fragment_about, with the toolbar exposed as its own
 * included binding.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
  /**
   * Taken from slot 5 of FragmentAboutBindingImpl's mapped array, the btn_check_update view.
   */
  @NonNull
  public final AppCompatButton btnCheckUpdate;

  /**
   * Holds the toolbar include's own binding, created from slot 1 with ViewToolbarBinding.bind, so
   * the toolbar's views are reached through it.
   */
  @NonNull
  public final ViewToolbarBinding includeToolbar;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvLogo;

  /**
   * Parameters follow alphabetical field order, which is why FragmentAboutBindingImpl passes slot
   * 5 first and slots 1 to 4 after it.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCheckUpdate, ViewToolbarBinding includeToolbar,
      AppCompatImageView ivLogo, AppCompatTextView tvAppName, AppCompatTextView tvLogo) {
    // _localFieldCount is the number of observable fields to track; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckUpdate = btnCheckUpdate;
    this.includeToolbar = includeToolbar;
    this.ivLogo = ivLogo;
    this.tvAppName = tvAppName;
    this.tvLogo = tvLogo;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only defaults the component; the parent and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view comes back detached, and the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_about for the cast to succeed.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
