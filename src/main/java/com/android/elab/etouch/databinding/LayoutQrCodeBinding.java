/*
 * Wraps the layout_qr_code view tree and exposes only its root ConstraintLayout; no child views
 * get fields. inflate creates the tree and passes it to bind, which checks for null and casts the
 * root.
 */
package com.android.elab.etouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.elab.etouch.R;

public final class LayoutQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutQrCodeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards only if asked; a null parent with
    // attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.layout_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQrCodeBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is some other view type.
    return new LayoutQrCodeBinding((ConstraintLayout) rootView);
  }
}
