/*
 * Binds the item_pruduct layout: a FrameLayout root holding a CardView and an AppCompatTextView.
 * inflate builds the view tree, and bind looks up card_view and then tv_price. bind constructs the
 * binding only when both are found; otherwise it throws a NullPointerException naming the missing
 * id.
 */
package com.android.elab.etouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.elab.etouch.R;

public final class ItemPruductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView tvPrice;

  private ItemPruductBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPruductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPruductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never attached there. The optional addView
    // below does any attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pruduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPruductBinding bind(@NonNull View rootView) {
    int id;
    // No field exposes the root here. The root is cast to FrameLayout only in the constructor
    // call, after both lookups succeed.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemPruductBinding((FrameLayout) rootView, cardView, tvPrice);
    }
    // id holds card_view if the first lookup failed, and tv_price otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
