/*
 * Binds the item_select_recyclerview_child layout: a LinearLayout root holding an
 * AppCompatCheckBox and an AppCompatTextView. bind finds checkbox_item_child, then
 * textView_item_child, and builds the binding only when both exist. A missing child ends in a
 * NullPointerException naming its id.
 */
package com.android.elab.etouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.elab.etouch.R;

public final class ItemSelectRecyclerviewChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxItemChild;

  /**
   * The same object as the root view. bind assigns it from the cast root rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout itemChild;

  @NonNull
  public final AppCompatTextView textViewItemChild;

  private ItemSelectRecyclerviewChildBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkboxItemChild, @NonNull LinearLayout itemChild,
      @NonNull AppCompatTextView textViewItemChild) {
    this.rootView = rootView;
    this.checkboxItemChild = checkboxItemChild;
    this.itemChild = itemChild;
    this.textViewItemChild = textViewItemChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectRecyclerviewChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectRecyclerviewChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation. addView runs only when attachToParent is true, and it needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.item_select_recyclerview_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectRecyclerviewChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox_item_child;
      AppCompatCheckBox checkboxItemChild = ViewBindings.findChildViewById(rootView, id);
      if (checkboxItemChild == null) {
        break missingId;
      }

      // Set between the two lookups and needs no id check. id still holds checkbox_item_child
      // here, and the next step overwrites it before any later break. A root that is not a
      // LinearLayout throws ClassCastException at this cast.
      LinearLayout itemChild = (LinearLayout) rootView;

      id = R.id.textView_item_child;
      AppCompatTextView textViewItemChild = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemChild == null) {
        break missingId;
      }

      return new ItemSelectRecyclerviewChildBinding((LinearLayout) rootView, checkboxItemChild,
          itemChild, textViewItemChild);
    }
    // Names checkbox_item_child if that lookup failed, and textView_item_child if only the second
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
