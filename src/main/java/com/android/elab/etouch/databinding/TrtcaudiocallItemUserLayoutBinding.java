/*
 * Gives callers typed, final references to the views of the trtcaudiocall_item_user_layout layout
 * instead of repeated findViewById calls. Both inflate overloads build the view tree and pass it
 * to bind. bind can also be used alone on a tree inflated elsewhere. bind looks up every required
 * child by id and only then calls the private constructor, so an instance either holds all nine
 * children or is never created. The references are taken once at bind time and are not refreshed
 * if the tree changes later.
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

public final class TrtcaudiocallItemUserLayoutBinding implements ViewBinding {
  /**
   * This is the object handed to bind, returned by getRoot with its RelativeLayout type so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout flNoVideo;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final FrameLayout trtcFlMask;

  @NonNull
  public final SquareImageView trtcImgAvatar;

  @NonNull
  public final LinkingTextImageView trtcIsOnline;

  @NonNull
  public final ProgressBar trtcPbAudio;

  @NonNull
  public final RelativeLayout trtcRl;

  @NonNull
  public final AppCompatTextView trtcTvName;

  @NonNull
  public final AppCompatTextView tvUserType;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the public fields can hold
   * null.
   */
  private TrtcaudiocallItemUserLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flNoVideo, @NonNull RelativeLayout rl1,
      @NonNull FrameLayout trtcFlMask, @NonNull SquareImageView trtcImgAvatar,
      @NonNull LinkingTextImageView trtcIsOnline, @NonNull ProgressBar trtcPbAudio,
      @NonNull RelativeLayout trtcRl, @NonNull AppCompatTextView trtcTvName,
      @NonNull AppCompatTextView tvUserType) {
    this.rootView = rootView;
    this.flNoVideo = flNoVideo;
    this.rl1 = rl1;
    this.trtcFlMask = trtcFlMask;
    this.trtcImgAvatar = trtcImgAvatar;
    this.trtcIsOnline = trtcIsOnline;
    this.trtcPbAudio = trtcPbAudio;
    this.trtcRl = trtcRl;
    this.trtcTvName = trtcTvName;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attach, the root gets no container-derived layout params, and the caller
   * must add getRoot() wherever it belongs.
   */
  @NonNull
  public static TrtcaudiocallItemUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrtcaudiocallItemUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create the root's layout params
    // for that parent without adding it. The addView below then attaches it only on request, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.trtcaudiocall_item_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrtcaudiocallItemUserLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the alphabetical order of the id names. When several views are missing, only
    // the first in that order is reported, and views already found are discarded.
    missingId: {
      id = R.id.fl_no_video;
      RelativeLayout flNoVideo = ViewBindings.findChildViewById(rootView, id);
      if (flNoVideo == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.trtc_fl_mask;
      FrameLayout trtcFlMask = ViewBindings.findChildViewById(rootView, id);
      if (trtcFlMask == null) {
        break missingId;
      }

      id = R.id.trtc_img_avatar;
      SquareImageView trtcImgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (trtcImgAvatar == null) {
        break missingId;
      }

      id = R.id.trtc_is_online;
      LinkingTextImageView trtcIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (trtcIsOnline == null) {
        break missingId;
      }

      id = R.id.trtc_pb_audio;
      ProgressBar trtcPbAudio = ViewBindings.findChildViewById(rootView, id);
      if (trtcPbAudio == null) {
        break missingId;
      }

      id = R.id.trtc_rl;
      RelativeLayout trtcRl = ViewBindings.findChildViewById(rootView, id);
      if (trtcRl == null) {
        break missingId;
      }

      id = R.id.trtc_tv_name;
      AppCompatTextView trtcTvName = ViewBindings.findChildViewById(rootView, id);
      if (trtcTvName == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      AppCompatTextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a RelativeLayout. Any other root type
      // fails here with a ClassCastException rather than the missing-view error.
      return new TrtcaudiocallItemUserLayoutBinding((RelativeLayout) rootView, flNoVideo, rl1,
          trtcFlMask, trtcImgAvatar, trtcIsOnline, trtcPbAudio, trtcRl, trtcTvName,
          tvUserType);
    }
    // Example: if trtc_fl_mask is absent, id still holds R.id.trtc_fl_mask from its assignment
    // just before the break. getResourceName turns it into the full package:id/name string, so the
    // exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
