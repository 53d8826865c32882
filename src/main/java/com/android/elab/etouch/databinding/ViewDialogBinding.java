/*
 * Binds the view_dialog layout to typed final fields for its buttons, text input, radio group and
 * radio buttons, title and divider image. The inflate overloads create the tree and pass it to
 * bind. bind resolves ten children by id and then builds the instance through the private
 * constructor. The root view is exposed twice: as getRoot() and as the llBackground field. Every
 * reference is captured once, and any absent child makes bind throw instead of returning.
 */
package com.android.elab.etouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.elab.etouch.R;

public final class ViewDialogBinding implements ViewBinding {
  /**
   * This is the LinearLayout passed to bind. The constructor receives the same object again as
   * llBackground.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnNeg;

  @NonNull
  public final AppCompatButton btnPos;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final LinearLayout llAlert;

  /**
   * This is always the same object as rootView. bind fills it from the root itself rather than
   * from an id lookup, so it is the one view that cannot be reported missing.
   */
  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final RadioGroup radioType;

  @NonNull
  public final AppCompatRadioButton rbAllowTypeAll;

  @NonNull
  public final AppCompatRadioButton rbAllowTypeConfirm;

  @NonNull
  public final AppCompatRadioButton rbAllowTypeReject;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by bind after all ten child lookups succeed, so every field is non-null.
   */
  private ViewDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnNeg,
      @NonNull AppCompatButton btnPos, @NonNull AppCompatEditText etContent,
      @NonNull ImageView imgLine, @NonNull LinearLayout llAlert,
      @NonNull LinearLayout llBackground, @NonNull RadioGroup radioType,
      @NonNull AppCompatRadioButton rbAllowTypeAll,
      @NonNull AppCompatRadioButton rbAllowTypeConfirm,
      @NonNull AppCompatRadioButton rbAllowTypeReject, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.etContent = etContent;
    this.imgLine = imgLine;
    this.llAlert = llAlert;
    this.llBackground = llBackground;
    this.radioType = radioType;
    this.rbAllowTypeAll = rbAllowTypeAll;
    this.rbAllowTypeConfirm = rbAllowTypeConfirm;
    this.rbAllowTypeReject = rbAllowTypeReject;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container. The root gets no parent-derived layout params and stays
    // unattached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attach set to false sizes the root's layout params for
    // that container without adding it. The explicit addView then attaches it only on request, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow the alphabetical order of the id names, so with several views missing only
    // the first in that order appears in the error, and views already found are dropped.
    missingId: {
      id = R.id.btn_neg;
      AppCompatButton btnNeg = ViewBindings.findChildViewById(rootView, id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btn_pos;
      AppCompatButton btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.ll_alert;
      LinearLayout llAlert = ViewBindings.findChildViewById(rootView, id);
      if (llAlert == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so a view that is the root itself would
      // never be found by id. The root is cast and used directly, which fails with a
      // ClassCastException if it is not a LinearLayout.
      LinearLayout llBackground = (LinearLayout) rootView;

      id = R.id.radio_type;
      RadioGroup radioType = ViewBindings.findChildViewById(rootView, id);
      if (radioType == null) {
        break missingId;
      }

      id = R.id.rb_allow_type_all;
      AppCompatRadioButton rbAllowTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAllowTypeAll == null) {
        break missingId;
      }

      id = R.id.rb_allow_type_confirm;
      AppCompatRadioButton rbAllowTypeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rbAllowTypeConfirm == null) {
        break missingId;
      }

      id = R.id.rb_allow_type_reject;
      AppCompatRadioButton rbAllowTypeReject = ViewBindings.findChildViewById(rootView, id);
      if (rbAllowTypeReject == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView appears twice here: once as the root and once, through llBackground, as a named
      // field.
      return new ViewDialogBinding((LinearLayout) rootView, btnNeg, btnPos, etContent, imgLine,
          llAlert, llBackground, radioType, rbAllowTypeAll, rbAllowTypeConfirm, rbAllowTypeReject,
          tvTitle);
    }
    // Example: if rb_allow_type_confirm is absent, id keeps that value after the break, and
    // getResourceName puts its full package:id/name string into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
