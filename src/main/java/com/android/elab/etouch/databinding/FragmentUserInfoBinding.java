/*
 * Gives fragment code typed access to the fragment_user_info layout: a delete button, six
 * SuperTextView rows and the included toolbar. The concrete subclass maps each id to an array slot
 * and passes the views to the protected constructor in parameter order, which differs from slot
 * order. All inflate and bind overloads go to ViewDataBinding with R.layout.fragment_user_info.
 * Those without a component argument use DataBindingUtil's default component.
 */
package com.android.elab.etouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.elab.etouch.R;
import com.telnono.androidx.widget.textview.SuperTextView;
import com.telnono.arch.databinding.ViewToolbarBinding;

/**
 * Typed references to the rows in R.layout.fragment_user_info, with the toolbar exposed as its own
 * included binding.
 */
public abstract class FragmentUserInfoBinding extends ViewDataBinding {
  /**
   * Found under id fragment_delete, which is slot 8 in the subclass's id table.
   */
  @NonNull
  public final AppCompatButton fragmentDelete;

  @NonNull
  public final SuperTextView fragmentNickName;

  @NonNull
  public final SuperTextView fragmentTop;

  /**
   * Its id, fragment_user_info, has the same name as the layout; R.id and R.layout keep the two
   * apart.
   */
  @NonNull
  public final SuperTextView fragmentUserInfo;

  @NonNull
  public final SuperTextView fragmentUserPhone;

  @NonNull
  public final SuperTextView fragmentUserRemark;

  @NonNull
  public final SuperTextView fragmentUserSign;

  /**
   * The included toolbar is held as its own binding, built from slot 1.
   */
  @NonNull
  public final ViewToolbarBinding includeToolbar;

  /**
   * The parameters run in alphabetical order of name. The subclass fills them from slots 8, 3, 7,
   * 2, 4, 5, 6 and 1, so adding a view means changing the parameter list, the id table and the
   * slot order together.
   */
  protected FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton fragmentDelete, SuperTextView fragmentNickName, SuperTextView fragmentTop,
      SuperTextView fragmentUserInfo, SuperTextView fragmentUserPhone,
      SuperTextView fragmentUserRemark, SuperTextView fragmentUserSign,
      ViewToolbarBinding includeToolbar) {
    // _localFieldCount is the number of observable fields to track; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentDelete = fragmentDelete;
    this.fragmentNickName = fragmentNickName;
    this.fragmentTop = fragmentTop;
    this.fragmentUserInfo = fragmentUserInfo;
    this.fragmentUserPhone = fragmentUserPhone;
    this.fragmentUserRemark = fragmentUserRemark;
    this.fragmentUserSign = fragmentUserSign;
    this.includeToolbar = includeToolbar;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the overload it calls is deprecated, this one is not.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent passed, the root is never attached and gets no layout params from a parent.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
  }

  public static FragmentUserInfoBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_user_info for the cast to succeed.
    return (FragmentUserInfoBinding)bind(component, view, R.layout.fragment_user_info);
  }
}
