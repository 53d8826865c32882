/*
 * Wraps the sheet_bottom_modify_icon view tree: a LinearLayout root, also exposed as
 * llBottomSheet, holding camera and gallery buttons. The inflate methods build the tree and hand
 * it to bind, which casts the root and then looks up both buttons. A missing button ends bind with
 * an exception naming it, so a returned binding always has both.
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

public final class SheetBottomModifyIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final AppCompatButton takePictureFromCamera;

  @NonNull
  public final AppCompatButton takePictureFromGallery;

  private SheetBottomModifyIconBinding(@NonNull LinearLayout rootView,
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
  public static SheetBottomModifyIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetBottomModifyIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, which throws if a null parent is passed with
    // attachToParent true.
    View root = inflater.inflate(R.layout.sheet_bottom_modify_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetBottomModifyIconBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException ahead of any missing-button check; id is still unset here but is only
      // read after a break, which always follows an assignment.
      LinearLayout llBottomSheet = (LinearLayout) rootView;

      id = R.id.take_picture_from_camera;
      // Searches below the root; null means the button is absent and leads to the exception.
      AppCompatButton takePictureFromCamera = ViewBindings.findChildViewById(rootView, id);
      if (takePictureFromCamera == null) {
        break missingId;
      }

      id = R.id.take_picture_from_gallery;
      AppCompatButton takePictureFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (takePictureFromGallery == null) {
        break missingId;
      }

      return new SheetBottomModifyIconBinding((LinearLayout) rootView, llBottomSheet,
          takePictureFromCamera, takePictureFromGallery);
    }
    // id names whichever of the two buttons was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
