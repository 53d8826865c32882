/*
 * Abstract view holder for the flow layout. Each id-bearing view of R.layout.fragment_flow is
 * exposed as a final public field, and the included toolbar is wrapped in its own
 * ViewToolbarBinding. Instances come only from the static factories, which inflate or bind through
 * ViewDataBinding with R.layout.fragment_flow and a binding component. A concrete subclass fills
 * the fields through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and those that take one are deprecated.
 */
package com.android.elab.etouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.elab.etouch.R;
import com.telnono.arch.databinding.ViewToolbarBinding;

public abstract class FragmentFlowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etMin;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ViewToolbarBinding includeToolbar;

  @NonNull
  public final AppCompatImageView ivWechatQrcode;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final AppCompatTextView tvAmountPay;

  @NonNull
  public final AppCompatTextView tvAmountPayTitle;

  @NonNull
  public final AppCompatTextView tvCommitOrder;

  @NonNull
  public final AppCompatTextView tvFlowRecharge;

  @NonNull
  public final AppCompatTextView tvOrderTotal;

  @NonNull
  public final AppCompatTextView tvPackageName;

  @NonNull
  public final AppCompatTextView tvPadTitle;

  @NonNull
  public final AppCompatTextView tvWechatTitle;

  /**
   * Receives views the subclass has already looked up and cast. _localFieldCount tells
   * ViewDataBinding how many observable fields this binding watches.
   */
  protected FragmentFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etMin, Guideline guideline, ViewToolbarBinding includeToolbar,
      AppCompatImageView ivWechatQrcode, LinearLayout ll, LinearLayout llProduct,
      RecyclerView recylerview, AppCompatTextView tvAmountPay, AppCompatTextView tvAmountPayTitle,
      AppCompatTextView tvCommitOrder, AppCompatTextView tvFlowRecharge,
      AppCompatTextView tvOrderTotal, AppCompatTextView tvPackageName,
      AppCompatTextView tvPadTitle, AppCompatTextView tvWechatTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMin = etMin;
    this.guideline = guideline;
    this.includeToolbar = includeToolbar;
    this.ivWechatQrcode = ivWechatQrcode;
    this.ll = ll;
    this.llProduct = llProduct;
    this.recylerview = recylerview;
    this.tvAmountPay = tvAmountPay;
    this.tvAmountPayTitle = tvAmountPayTitle;
    this.tvCommitOrder = tvCommitOrder;
    this.tvFlowRecharge = tvFlowRecharge;
    this.tvOrderTotal = tvOrderTotal;
    this.tvPackageName = tvPackageName;
    this.tvPadTitle = tvPadTitle;
    this.tvWechatTitle = tvWechatTitle;
  }

  @NonNull
  public static FragmentFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The tree is added to root only when attachToRoot is true. Even unattached, a non-null root
    // still supplies the layout parameters of the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_flow and returns its binding, typed to
    // FragmentFlowBinding by the type argument.
    return ViewDataBinding.<FragmentFlowBinding>inflateInternal(inflater, R.layout.fragment_flow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root view is unattached and has no container layout parameters,
    // so the caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false matches the single-inflater overload: no parent and nothing attached.
    return ViewDataBinding.<FragmentFlowBinding>inflateInternal(inflater, R.layout.fragment_flow, null, false, component);
  }

  public static FragmentFlowBinding bind(@NonNull View view) {
    // For a view tree that was already inflated from fragment_flow, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tree came from R.layout.fragment_flow.
    return (FragmentFlowBinding)bind(component, view, R.layout.fragment_flow);
  }
}
