/*
 * Binds the item_select_recyclerview_group layout: a LinearLayout root holding an
 * AppCompatImageView and an AppCompatTextView. inflate creates the views and passes the root to
 * bind. bind checks imageView_item_icon_group, then textView_item_group, and constructs the
 * binding only when both are found. Otherwise it throws a NullPointerException that includes the
 * missing id's resource name.
 */
package com.android.elab.etouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.elab.etouch.R;

public final class ItemSelectRecyclerviewGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewItemIconGroup;

  @NonNull
  public final AppCompatTextView textViewItemGroup;

  private ItemSelectRecyclerviewGroupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageViewItemIconGroup,
      @NonNull AppCompatTextView textViewItemGroup) {
    this.rootView = rootView;
    this.imageViewItemIconGroup = imageViewItemIconGroup;
    this.textViewItemGroup = textViewItemGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectRecyclerviewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectRecyclerviewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never attached at this step. attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_select_recyclerview_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectRecyclerviewGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the id it just tried.
    missingId: {
      id = R.id.imageView_item_icon_group;
      AppCompatImageView imageViewItemIconGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemIconGroup == null) {
        break missingId;
      }

      id = R.id.textView_item_group;
      AppCompatTextView textViewItemGroup = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemGroup == null) {
        break missingId;
      }

      // The root is cast only here, after both children are found. A root that is not a
      // LinearLayout therefore raises ClassCastException rather than the missing-id error.
      return new ItemSelectRecyclerviewGroupBinding((LinearLayout) rootView, imageViewItemIconGroup,
          textViewItemGroup);
    }
    // Names imageView_item_icon_group when the first lookup fails, and textView_item_group
    // otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
