/*
 * Wraps the layout_remote_help view tree, exposing accept and hang-up images, a head image and two
 * text views, plus the root ConstraintLayout under the name layoutRemoteHelp. inflate builds the
 * tree and defers to bind, which finds each required child by id in a fixed order. The first child
 * that cannot be found ends bind with an exception naming its resource, so any returned binding
 * has all fields set.
 */
package com.android.elab.etouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.elab.etouch.R;

public final class LayoutRemoteHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgAccept;

  @NonNull
  public final AppCompatImageView imgHangup;

  @NonNull
  public final AppCompatImageView ivHead;

  /**
   * Points at the root view, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutRemoteHelp;

  @NonNull
  public final AppCompatTextView tvHelp;

  @NonNull
  public final AppCompatTextView tvName;

  private LayoutRemoteHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgAccept, @NonNull AppCompatImageView imgHangup,
      @NonNull AppCompatImageView ivHead, @NonNull ConstraintLayout layoutRemoteHelp,
      @NonNull AppCompatTextView tvHelp, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.imgAccept = imgAccept;
    this.imgHangup = imgHangup;
    this.ivHead = ivHead;
    this.layoutRemoteHelp = layoutRemoteHelp;
    this.tvHelp = tvHelp;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRemoteHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRemoteHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attaching happens separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_remote_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRemoteHelpBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_accept;
      // Lookups stop at the first null, so later ids are not searched once one is missing.
      AppCompatImageView imgAccept = ViewBindings.findChildViewById(rootView, id);
      if (imgAccept == null) {
        break missingId;
      }

      id = R.id.img_hangup;
      AppCompatImageView imgHangup = ViewBindings.findChildViewById(rootView, id);
      if (imgHangup == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // A cast, not a lookup; a root that is not a ConstraintLayout throws ClassCastException
      // after the three image lookups succeed.
      ConstraintLayout layoutRemoteHelp = (ConstraintLayout) rootView;

      id = R.id.tv_help;
      AppCompatTextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutRemoteHelpBinding((ConstraintLayout) rootView, imgAccept, imgHangup, ivHead,
          layoutRemoteHelp, tvHelp, tvName);
    }
    // Maps the failed id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
