/*
 * Binds the app update dialog, whose root is a LinearLayout, to typed fields for eleven children:
 * two buttons, two image views, a divider view, two LinearLayout containers, a progress bar and
 * three text views. inflate produces the view tree and passes it to bind, which looks up each
 * child by ID in a fixed order and stops at the first one not found. That miss is reported as a
 * NullPointerException carrying the view's resource name. An instance exists only when all eleven
 * lookups succeed.
 */
package com.telnono.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.arch.R;
import com.telnono.arch.update.widget.NumberProgressBar;

public final class TxupdateDialogAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBackgroundUpdate;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NumberProgressBar npbProgress;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateInfo;

  /**
   * Private, so every instance comes from bind and holds eleven views it has already found.
   */
  private TxupdateDialogAppBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBackgroundUpdate, @NonNull Button btnUpdate,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivTop, @NonNull View line,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llTop,
      @NonNull NumberProgressBar npbProgress, @NonNull TextView tvIgnore,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdateInfo) {
    this.rootView = rootView;
    this.btnBackgroundUpdate = btnBackgroundUpdate;
    this.btnUpdate = btnUpdate;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.line = line;
    this.llClose = llClose;
    this.llTop = llTop;
    this.npbProgress = npbProgress;
    this.tvIgnore = tvIgnore;
    this.tvTitle = tvTitle;
    this.tvUpdateInfo = tvUpdateInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxupdateDialogAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and its
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxupdateDialogAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only provides layout params, and attaching
    // is done by the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.txupdate_dialog_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxupdateDialogAppBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_background_update;
      Button btnBackgroundUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnBackgroundUpdate == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // line is looked up as a plain View, so any view type carrying this ID satisfies the check;
      // the fields typed Button, LinearLayout and so on are assigned through the generic
      // findChildViewById, so a type mismatch for them shows up as a ClassCastException.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.npb_progress;
      NumberProgressBar npbProgress = ViewBindings.findChildViewById(rootView, id);
      if (npbProgress == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      TextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_info;
      TextView tvUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateInfo == null) {
        break missingId;
      }

      // The LinearLayout cast is done only here, after all lookups succeed, so a root of another
      // type raises ClassCastException rather than the missing-view error.
      return new TxupdateDialogAppBinding((LinearLayout) rootView, btnBackgroundUpdate, btnUpdate,
          ivClose, ivTop, line, llClose, llTop, npbProgress, tvIgnore, tvTitle, tvUpdateInfo);
    }
    // id holds the first ID whose lookup returned null, e.g. ll_close if the ten views before it
    // in order exist; getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
