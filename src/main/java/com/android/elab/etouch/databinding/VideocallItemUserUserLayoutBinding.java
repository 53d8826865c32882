/*
 * Resolves the views of videocall_item_user_user_layout into typed final fields: nine required
 * children, including a TXCloudVideoView, plus the RelativeLayout root. The inflate overloads
 * produce the tree and feed it to bind. bind finds each child by id before calling the private
 * constructor. The result is a fixed set of references captured at bind time, and a tree missing
 * any listed view never yields an instance.
 */
package com.android.elab.etouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.elab.etouch.R;
import com.android.elab.or.trtc.ui.SquareImageView;
import com.android.elab.or.view.LinkingTextImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class VideocallItemUserUserLayoutBinding implements ViewBinding {
  /**
   * This is the exact view passed to bind. getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMask;

  @NonNull
  public final RelativeLayout flNoVideo;

  @NonNull
  public final SquareImageView imgAvatar;

  @NonNull
  public final LinkingTextImageView isOnline;

  @NonNull
  public final ProgressBar pbAudio;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final AppCompatTextView trtcTcCloudName;

  @NonNull
  public final TXCloudVideoView trtcTcCloudView;

  /**
   * Reached only from bind once all nine lookups have succeeded, so every field is non-null for
   * the life of the object.
   */
  private VideocallItemUserUserLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flMask, @NonNull RelativeLayout flNoVideo,
      @NonNull SquareImageView imgAvatar, @NonNull LinkingTextImageView isOnline,
      @NonNull ProgressBar pbAudio, @NonNull RelativeLayout rl, @NonNull RelativeLayout rl1,
      @NonNull AppCompatTextView trtcTcCloudName, @NonNull TXCloudVideoView trtcTcCloudView) {
    this.rootView = rootView;
    this.flMask = flMask;
    this.flNoVideo = flNoVideo;
    this.imgAvatar = imgAvatar;
    this.isOnline = isOnline;
    this.pbAudio = pbAudio;
    this.rl = rl;
    this.rl1 = rl1;
    this.trtcTcCloudName = trtcTcCloudName;
    this.trtcTcCloudView = trtcTcCloudView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This is the no-container form. The root is neither attached nor given layout params from a
   * parent, so placement is left to the caller.
   */
  @NonNull
  public static VideocallItemUserUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideocallItemUserUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params match that container.
    // Attaching happens separately below, and only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.videocall_item_user_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideocallItemUserUserLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks follow the alphabetical order of the id names, so only the first absent view in that
    // order is reported. rl and rl_1 are separate ids, and each must be present on its own.
    missingId: {
      id = R.id.fl_mask;
      FrameLayout flMask = ViewBindings.findChildViewById(rootView, id);
      if (flMask == null) {
        break missingId;
      }

      id = R.id.fl_no_video;
      RelativeLayout flNoVideo = ViewBindings.findChildViewById(rootView, id);
      if (flNoVideo == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      SquareImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.is_online;
      LinkingTextImageView isOnline = ViewBindings.findChildViewById(rootView, id);
      if (isOnline == null) {
        break missingId;
      }

      id = R.id.pb_audio;
      ProgressBar pbAudio = ViewBindings.findChildViewById(rootView, id);
      if (pbAudio == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.trtc_tc_cloud_name;
      AppCompatTextView trtcTcCloudName = ViewBindings.findChildViewById(rootView, id);
      if (trtcTcCloudName == null) {
        break missingId;
      }

      id = R.id.trtc_tc_cloud_view;
      TXCloudVideoView trtcTcCloudView = ViewBindings.findChildViewById(rootView, id);
      if (trtcTcCloudView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException, not with
      // the missing-view message below.
      return new VideocallItemUserUserLayoutBinding((RelativeLayout) rootView, flMask, flNoVideo,
          imgAvatar, isOnline, pbAudio, rl, rl1, trtcTcCloudName, trtcTcCloudView);
    }
    // Example: with pb_audio absent, the earlier four views are found and dropped, id is left at
    // R.id.pb_audio, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
