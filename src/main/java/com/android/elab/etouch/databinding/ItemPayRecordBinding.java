/*
 * Holds typed references to the views of the item_pay_record layout: a LinearLayout root and seven
 * AppCompatTextView children. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up every child by id before it calls the private constructor, so each public field of
 * a returned instance is set once and is never null. A failed lookup ends bind with a
 * NullPointerException that names the missing id, so a layout that lacks a view fails when it is
 * bound rather than when a field is first used.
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

public final class ItemPayRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root view, cast from it in bind, so it gives a second name for what
   * getRoot returns.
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

  private ItemPayRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout,
      @NonNull AppCompatTextView tvAmountFlow, @NonNull AppCompatTextView tvAmountPay,
      @NonNull AppCompatTextView tvPayAccount, @NonNull AppCompatTextView tvPayFlowPayTime,
      @NonNull AppCompatTextView tvPayFlowSource,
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
   * Passes a null parent, so the root element's layout attributes have no container to resolve
   * against, and nothing is attached.
   */
  @NonNull
  public static ItemPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, and the view is added afterwards when
   * asked. parent still supplies layout params during inflation. Passing true with a null parent
   * fails at parent.addView.
   */
  @NonNull
  public static ItemPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayRecordBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried. A failed lookup breaks out of this labeled block with id still
    // naming that view, and the code after the block reports it.
    missingId: {
      // This cast throws ClassCastException if bind is given a view that is not a LinearLayout.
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

      return new ItemPayRecordBinding((LinearLayout) rootView, itemLayout, tvAmountFlow, tvAmountPay,
          tvPayAccount, tvPayFlowPayTime, tvPayFlowSource, tvPayFlowSourceAccount, tvPayWay);
    }
    // Lookups run in field order. With tv_amount_flow present and tv_amount_pay absent, the
    // message ends with the full resource name of tv_amount_pay, in the form
    // package:id/tv_amount_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
