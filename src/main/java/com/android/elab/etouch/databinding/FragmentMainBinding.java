/*
 * Exposes the home screen's views as public final fields, with the flow panel include wrapped in
 * its own IncludeFlowLayoutBinding, and offers inflate and bind entry points for
 * R.layout.fragment_main. FragmentMainBindingImpl maps the view tree into fourteen slots. It
 * passes twelve views plus the wrapped include into the protected constructor, which stores them
 * once. Each public static overload only supplies DataBindingUtil's default component and forwards
 * to a deprecated overload.
 */
package com.android.elab.etouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.elab.etouch.R;

/**
 * Typed references to the views in R.layout.fragment_main, the home screen: device code,
 * temporary password, flow panel, the three entries and the version text.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  /**
   * Filled from slot 5 of FragmentMainBindingImpl's array, the et_touch_just_password view.
   */
  @NonNull
  public final AppCompatEditText etTouchJustPassword;

  /**
   * Created from slot 8 with IncludeFlowLayoutBinding.bind, so the panel's own views are reached
   * through this binding.
   */
  @NonNull
  public final IncludeFlowLayoutBinding includeFlowLayout;

  @NonNull
  public final AppCompatImageView ivEdit;

  /**
   * Comes from slot 1, yet sits after ivEdit (slot 7) here because the fields are in alphabetical
   * order.
   */
  @NonNull
  public final AppCompatImageView ivElabLogo;

  @NonNull
  public final AppCompatImageView ivEye;

  @NonNull
  public final AppCompatImageView ivMainLittleLogo;

  @NonNull
  public final RelativeLayout rlMe;

  @NonNull
  public final RelativeLayout rlRemoteHelp;

  @NonNull
  public final RelativeLayout rlRemoteHelpRecord;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTouchDeviceCode;

  /**
   * From slot 13, the last slot of the mapped array.
   */
  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * Parameters run in alphabetical field order, not slot order; several share a type, so a swapped
   * argument would compile and bind the wrong view.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etTouchJustPassword, IncludeFlowLayoutBinding includeFlowLayout,
      AppCompatImageView ivEdit, AppCompatImageView ivElabLogo, AppCompatImageView ivEye,
      AppCompatImageView ivMainLittleLogo, RelativeLayout rlMe, RelativeLayout rlRemoteHelp,
      RelativeLayout rlRemoteHelpRecord, AppCompatTextView tvName, AppCompatTextView tvTitle,
      AppCompatTextView tvTouchDeviceCode, AppCompatTextView tvVersion) {
    // _localFieldCount is the number of observable fields to track; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etTouchJustPassword = etTouchJustPassword;
    this.includeFlowLayout = includeFlowLayout;
    this.ivEdit = ivEdit;
    this.ivElabLogo = ivElabLogo;
    this.ivEye = ivEye;
    this.ivMainLittleLogo = ivMainLittleLogo;
    this.rlMe = rlMe;
    this.rlRemoteHelp = rlRemoteHelp;
    this.rlRemoteHelpRecord = rlRemoteHelpRecord;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvTouchDeviceCode = tvTouchDeviceCode;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted; parent and attachToRoot pass through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root: no parent is given and attachToRoot is false.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    // Defaults the component, then binds the given root view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_main for the cast to succeed.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
