/*
 * Wraps the toolbar view tree, with typed fields for a bar view, two image views, three text views
 * and an inner Toolbar widget. The root LinearLayout is exposed as toolbar as well as through
 * getRoot, while the Toolbar widget is a separate child held in viewToolbarToolbar. inflate builds
 * the tree and calls bind, which casts the root first and then looks up the seven children in
 * order. The first child that is absent stops bind with an exception naming its resource, so a
 * returned binding has no null fields.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.elab.etouch.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name, this is the root LinearLayout, not the Toolbar widget.
   */
  @NonNull
  public final LinearLayout toolbar;

  /**
   * Typed as a plain View, so any view type under view_bar is accepted.
   */
  @NonNull
  public final View viewBar;

  @NonNull
  public final AppCompatImageView viewRightIcon;

  @NonNull
  public final AppCompatImageView viewToolbarIcon;

  @NonNull
  public final AppCompatTextView viewToolbarLefttv;

  @NonNull
  public final AppCompatTextView viewToolbarRighttv;

  @NonNull
  public final AppCompatTextView viewToolbarTitle;

  /**
   * The Toolbar widget is a child found by id, distinct from the toolbar field above.
   */
  @NonNull
  public final Toolbar viewToolbarToolbar;

  private ToolbarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout toolbar,
      @NonNull View viewBar, @NonNull AppCompatImageView viewRightIcon,
      @NonNull AppCompatImageView viewToolbarIcon, @NonNull AppCompatTextView viewToolbarLefttv,
      @NonNull AppCompatTextView viewToolbarRighttv, @NonNull AppCompatTextView viewToolbarTitle,
      @NonNull Toolbar viewToolbarToolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewBar = viewBar;
    this.viewRightIcon = viewRightIcon;
    this.viewToolbarIcon = viewToolbarIcon;
    this.viewToolbarLefttv = viewToolbarLefttv;
    this.viewToolbarRighttv = viewToolbarRighttv;
    this.viewToolbarTitle = viewToolbarTitle;
    this.viewToolbarToolbar = viewToolbarToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; parent is used only for layout params and for the manual addView
    // below.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before children are checked.
      LinearLayout toolbar = (LinearLayout) rootView;

      id = R.id.view_bar;
      // Lookups run in field order and stop at the first null.
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.view_right_icon;
      AppCompatImageView viewRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewRightIcon == null) {
        break missingId;
      }

      id = R.id.view_toolbar_icon;
      AppCompatImageView viewToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarIcon == null) {
        break missingId;
      }

      id = R.id.view_toolbar_lefttv;
      AppCompatTextView viewToolbarLefttv = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarLefttv == null) {
        break missingId;
      }

      id = R.id.view_toolbar_righttv;
      AppCompatTextView viewToolbarRighttv = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarRighttv == null) {
        break missingId;
      }

      id = R.id.view_toolbar_title;
      AppCompatTextView viewToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_toolbar_toolbar;
      // The lookup casts to the androidx Toolbar, so a different toolbar class under this id
      // throws ClassCastException.
      Toolbar viewToolbarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarToolbar == null) {
        break missingId;
      }

      return new ToolbarBinding((LinearLayout) rootView, toolbar, viewBar, viewRightIcon,
          viewToolbarIcon, viewToolbarLefttv, viewToolbarRighttv, viewToolbarTitle,
          viewToolbarToolbar);
    }
    // Reached only through a break, with id left at the child that was not found; its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
