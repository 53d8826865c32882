/*
 * Binds the views of include_flow_layout with plain view binding: inflate builds the tree, and
 * bind looks up each required child by id under the given root. Each lookup records its id before
 * searching. When a lookup fails, the labelled block is left and the resource name of that id goes
 * into a NullPointerException. The binding holds only final references and has no other state.
 * getRoot returns the view passed to bind, cast to LinearLayout.
 */
package com.android.elab.etouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.elab.etouch.R;

/**
 * Views of R.layout.include_flow_layout, the panel with the device name and its remaining
 * minutes. The root has no id of its own; an include tag may give it one.
 */
public final class IncludeFlowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final AppCompatTextView tvFlowLeft;

  @NonNull
  public final AppCompatTextView tvFlowTips;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTouchDeviceName;

  private IncludeFlowLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnPay,
      @NonNull AppCompatTextView tvFlowLeft, @NonNull AppCompatTextView tvFlowTips,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTouchDeviceName) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.tvFlowLeft = tvFlowLeft;
    this.tvFlowTips = tvFlowTips;
    this.tvName = tvName;
    this.tvTouchDeviceName = tvTouchDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the layout's own root comes back, then adds
    // it by hand; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_flow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child is reported even when the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static IncludeFlowLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a missing view can be named.
    int id;
    // A break skips the constructor call and falls through to the error below; the return inside
    // this block is the only normal exit.
    missingId: {
      id = R.id.btn_pay;
      // ViewBindings.findChildViewById searches the children of rootView and the views below them,
      // not rootView itself.
      AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.tv_flow_left;
      AppCompatTextView tvFlowLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowLeft == null) {
        break missingId;
      }

      id = R.id.tv_flow_tips;
      AppCompatTextView tvFlowTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowTips == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_touch_device_name;
      AppCompatTextView tvTouchDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvTouchDeviceName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, and it is checked only after all
      // five children have been found.
      return new IncludeFlowLayoutBinding((LinearLayout) rootView, btnPay, tvFlowLeft, tvFlowTips,
          tvName, tvTouchDeviceName);
    }
    // id still holds the lookup that failed. For example, if btn_pay and tv_flow_left are found
    // but tv_flow_tips is not, id stays R.id.tv_flow_tips and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
