/*
 * Looks up the six views of the toolbar layout once and keeps them as non-null fields, so callers
 * use them without further lookups. inflate builds the layout and hands it to bind. bind looks up
 * each id in a fixed order and either builds the binding or throws, naming the first id it could
 * not find.
 */
package com.telnono.arch.databinding;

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

import com.telnono.arch.R;

/**
 * Typed references to the views of view_toolbar, the toolbar that fragment layouts include. The
 * root has no id, so it is reached only through getRoot.
 */
public final class ViewToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All six view fields are set once, by bind, and are never null.
   */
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

  @NonNull
  public final Toolbar viewToolbarToolbar;

  private ViewToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView viewRightIcon, @NonNull AppCompatImageView viewToolbarIcon,
      @NonNull AppCompatTextView viewToolbarLefttv, @NonNull AppCompatTextView viewToolbarRighttv,
      @NonNull AppCompatTextView viewToolbarTitle, @NonNull Toolbar viewToolbarToolbar) {
    this.rootView = rootView;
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
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added afterwards when asked.
    View root = inflater.inflate(R.layout.view_toolbar, parent, false);
    // attachToParent true needs a non-null parent; the root is added with the layout params it was
    // inflated with.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a missing view can be named.
    int id;
    // Each failed lookup breaks out of this block with id still naming that view, so the code
    // after the block runs only on failure; success returns from inside it.
    missingId: {
      id = R.id.view_right_icon;
      // findChildViewById searches the children of rootView, so the id carried by the root itself
      // does not count.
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
      Toolbar viewToolbarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarToolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ViewToolbarBinding((LinearLayout) rootView, viewRightIcon, viewToolbarIcon,
          viewToolbarLefttv, viewToolbarRighttv, viewToolbarTitle, viewToolbarToolbar);
    }
    // getResourceName gives the full name (package, type and entry), so the message says which id
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
