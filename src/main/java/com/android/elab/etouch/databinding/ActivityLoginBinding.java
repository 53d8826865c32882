/*
 * Declares the view fields for activity_login plus the static inflate and bind entry points.
 * ActivityLoginBindingImpl is the concrete class the mapper constructs for this layout, and it is
 * the class that fills these fields.
 */
package com.android.elab.etouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.elab.etouch.R;

/**
 * Typed references to the views in R.layout.activity_login: the account and password fields,
 * the login button and the two help texts.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView findPassword;

  /**
   * This binding never reads or writes the text of stvAccount or stvPassword, since the layout
   * declares no variables; callers use the views directly.
   */
  @NonNull
  public final AppCompatEditText stvAccount;

  @NonNull
  public final AppCompatButton stvLogin;

  @NonNull
  public final AppCompatEditText stvPassword;

  @NonNull
  public final AppCompatTextView tvNoAccount;

  /**
   * Parameters are in field-name order, which ActivityLoginBindingImpl must follow when casting
   * its slots.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView findPassword, AppCompatEditText stvAccount, AppCompatButton stvLogin,
      AppCompatEditText stvPassword, AppCompatTextView tvNoAccount) {
    // _localFieldCount is the number of observable fields to track; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.findPassword = findPassword;
    this.stvAccount = stvAccount;
    this.stvLogin = stvLogin;
    this.stvPassword = stvPassword;
    this.tvNoAccount = tvNoAccount;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set through DataBindingUtil, avoiding the deprecated
    // overload at call sites.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add getRoot() to its own container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Binding a root whose tag is not "layout/activity_login_0" throws IllegalArgumentException in
   * the mapper; a root with no tag throws RuntimeException.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_login for the cast to succeed.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
