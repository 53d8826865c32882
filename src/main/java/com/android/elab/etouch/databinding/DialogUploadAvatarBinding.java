/*
 * View binding for the dialog_upload_avatar layout, whose LinearLayout root holds two buttons.
 * inflate builds the view tree and hands it to bind. bind looks both buttons up by id and builds
 * the holder, or throws with the name of the first id it could not find. getRoot and llBottomSheet
 * return the same view object.
 */
package com.android.elab.etouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.elab.etouch.R;

public final class DialogUploadAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns it from the cast root.
   */
  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final AppCompatButton takePictureFromCamera;

  @NonNull
  public final AppCompatButton takePictureFromGallery;

  private DialogUploadAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomSheet, @NonNull AppCompatButton takePictureFromCamera,
      @NonNull AppCompatButton takePictureFromGallery) {
    this.rootView = rootView;
    this.llBottomSheet = llBottomSheet;
    this.takePictureFromCamera = takePictureFromCamera;
    this.takePictureFromGallery = takePictureFromGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching happens separately, so attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_upload_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadAvatarBinding bind(@NonNull View rootView) {
    // The root layout doubles as the bottom sheet; stops at the first missing child view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error.
      LinearLayout llBottomSheet = (LinearLayout) rootView;

      // id is set before each search so the error below can name the failing view; the camera
      // button is checked before the gallery button.
      id = R.id.take_picture_from_camera;
      AppCompatButton takePictureFromCamera = ViewBindings.findChildViewById(rootView, id);
      if (takePictureFromCamera == null) {
        break missingId;
      }

      id = R.id.take_picture_from_gallery;
      AppCompatButton takePictureFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (takePictureFromGallery == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as llBottomSheet.
      return new DialogUploadAvatarBinding((LinearLayout) rootView, llBottomSheet,
          takePictureFromCamera, takePictureFromGallery);
    }
    // Reached only through a break, when either button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
