/*
 * Binds the item_pay_record_title layout: a LinearLayout root and seven AppCompatTextView children
 * whose ids match those of the pay record row. The inflate overloads create the view tree and hand
 * its root to bind. bind finds every child before it constructs the binding, so each field of a
 * returned instance is filled. When any id is absent, bind throws a NullPointerException carrying
 * that id's resource name instead of returning.
 */
package com.android.elab.etouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.elab.etouch.R;

public final class ItemPayRecordTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root LinearLayout itself, not to a child, so this field and getRoot return the
   * same view.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final AppCompatTextView tvAmountFlow;

  @NonNull
  public final AppCompatTextView tvAmountPay;

  @NonNull
  public final AppCompatTextView tvPayAccount;

  @NonNull
  public final AppCompatTextView tvPayFlowPayTime;

  @NonNull
  public final AppCompatTextView tvPayFlowSource;

  @NonNull
  public final AppCompatTextView tvPayFlowSourceAccount;

  @NonNull
  public final AppCompatTextView tvPayWay;

  private ItemPayRecordTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull AppCompatTextView tvAmountFlow,
      @NonNull AppCompatTextView tvAmountPay, @NonNull AppCompatTextView tvPayAccount,
      @NonNull AppCompatTextView tvPayFlowPayTime, @NonNull AppCompatTextView tvPayFlowSource,
      @NonNull AppCompatTextView tvPayFlowSourceAccount, @NonNull AppCompatTextView tvPayWay) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.tvAmountFlow = tvAmountFlow;
    this.tvAmountPay = tvAmountPay;
    this.tvPayAccount = tvPayAccount;
    this.tvPayFlowPayTime = tvPayFlowPayTime;
    this.tvPayFlowSource = tvPayFlowSource;
    this.tvPayFlowSourceAccount = tvPayFlowSourceAccount;
    this.tvPayWay = tvPayWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. The root's layout attributes are not resolved
   * against any container.
   */
  @NonNull
  public static ItemPayRecordTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is never attached during inflation. When attachToParent is true, the root is added
   * afterwards, which needs a non-null parent or addView throws.
   */
  @NonNull
  public static ItemPayRecordTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_record_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayRecordTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this block leaves id naming the view that
    // was not found.
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any child
      // lookup.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.tv_amount_flow;
      AppCompatTextView tvAmountFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountFlow == null) {
        break missingId;
      }

      id = R.id.tv_amount_pay;
      AppCompatTextView tvAmountPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_account;
      AppCompatTextView tvPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAccount == null) {
        break missingId;
      }

      id = R.id.tv_pay_flow_pay_time;
      AppCompatTextView tvPayFlowPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFlowPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_flow_source;
      AppCompatTextView tvPayFlowSource = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFlowSource == null) {
        break missingId;
      }

      id = R.id.tv_pay_flow_source_account;
      AppCompatTextView tvPayFlowSourceAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFlowSourceAccount == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      AppCompatTextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      return new ItemPayRecordTitleBinding((LinearLayout) rootView, itemLayout, tvAmountFlow,
          tvAmountPay, tvPayAccount, tvPayFlowPayTime, tvPayFlowSource, tvPayFlowSourceAccount,
          tvPayWay);
    }
    // Reached only through a break. For example, a missing tv_pay_way, the last lookup, means the
    // six earlier views were all found and the message names tv_pay_way.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
