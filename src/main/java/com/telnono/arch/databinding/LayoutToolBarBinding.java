/*
 * Wraps the inflated tool-bar layout so callers reach its toolbar, three title text views and
 * status view through typed fields instead of repeated lookups. Both inflate overloads funnel into
 * bind, which resolves each child by ID, and an instance is built only once all are found;
 * otherwise bind throws an exception naming the first one missing. The root LinearLayout doubles
 * as the app-bar layout, so rootView and toolAppBarLayout hold the same object.
 */
package com.telnono.arch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.arch.R;

public final class LayoutToolBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout toolAppBarLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolBarCenterTitle;

  @NonNull
  public final TextView toolBarLeftTitle;

  @NonNull
  public final TextView toolBarRightTitle;

  @NonNull
  public final View toolBarStatusView;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after every lookup
   * has succeeded.
   */
  private LayoutToolBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout toolAppBarLayout, @NonNull Toolbar toolBar,
      @NonNull TextView toolBarCenterTitle, @NonNull TextView toolBarLeftTitle,
      @NonNull TextView toolBarRightTitle, @NonNull View toolBarStatusView) {
    this.rootView = rootView;
    this.toolAppBarLayout = toolAppBarLayout;
    this.toolBar = toolBar;
    this.toolBarCenterTitle = toolBarCenterTitle;
    this.toolBarLeftTitle = toolBarLeftTitle;
    this.toolBarRightTitle = toolBarRightTitle;
    this.toolBarStatusView = toolBarStatusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself; parent only supplies layout
    // params here, and attaching happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolBarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is taken as the app-bar layout with no ID lookup, so a root that is not a
      // LinearLayout fails here with ClassCastException before any child is checked.
      LinearLayout toolAppBarLayout = (LinearLayout) rootView;

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tool_bar_center_title;
      TextView toolBarCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarCenterTitle == null) {
        break missingId;
      }

      id = R.id.tool_bar_left_title;
      TextView toolBarLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLeftTitle == null) {
        break missingId;
      }

      id = R.id.tool_bar_right_title;
      TextView toolBarRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarRightTitle == null) {
        break missingId;
      }

      id = R.id.tool_bar_statusView;
      View toolBarStatusView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarStatusView == null) {
        break missingId;
      }

      return new LayoutToolBarBinding((LinearLayout) rootView, toolAppBarLayout, toolBar,
          toolBarCenterTitle, toolBarLeftTitle, toolBarRightTitle, toolBarStatusView);
    }
    // Only the first failed lookup is reported: if both the center and left titles are absent, id
    // still holds tool_bar_center_title when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
