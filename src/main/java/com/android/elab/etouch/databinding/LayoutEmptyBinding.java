/*
 * Wraps the layout_empty view tree, whose only exposed view is its root ConstraintLayout,
 * available both from getRoot and as the field empty. The inflate methods build the tree and pass
 * it to bind, which does no child lookups and so cannot fail for a missing id.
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

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout empty;

  private LayoutEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout empty) {
    this.rootView = rootView;
    this.empty = empty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      // Only reached when attaching is requested; with a null parent this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // There are no id lookups here to fail on a null root, so the null check is made by hand.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a ConstraintLayout.
    ConstraintLayout empty = (ConstraintLayout) rootView;

    return new LayoutEmptyBinding((ConstraintLayout) rootView, empty);
  }
}
