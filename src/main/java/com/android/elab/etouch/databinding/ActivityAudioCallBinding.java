/*
 * Declares the view fields for activity_audio_call and the static ways to obtain them. The inflate
 * overloads create the view tree and its binding in one step, while bind wraps a view tree that
 * already exists. Every path ends in ViewDataBinding, which goes through the app's mapper to
 * ActivityAudioCallBindingImpl. That concrete subclass fills these final fields through the
 * protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.elab.etouch.R;
import com.android.elab.or.trtc.ui.TRTCAudioLayout;

/**
 * Typed references to the views in R.layout.activity_audio_call: the call timer, the two audio
 * tiles, the mute / hang-up / speaker controls and the included flow panel.
 */
public abstract class ActivityAudioCallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgHandsfree;

  @NonNull
  public final AppCompatImageView imgMute;

  /**
   * Holds a binding of the included layout, not a view; its root is the view with id
   * include_flow_layout, and the included views are reached through it.
   */
  @NonNull
  public final IncludeFlowLayoutBinding includeFlowLayout;

  @NonNull
  public final LinearLayout llHandsfree;

  @NonNull
  public final LinearLayout llHangup;

  @NonNull
  public final LinearLayout llMute;

  /**
   * tctcAudioMe and tctcAudioOther share one view type; the subclass fills them from slots 2 and 3
   * of its bindings array.
   */
  @NonNull
  public final TRTCAudioLayout tctcAudioMe;

  @NonNull
  public final TRTCAudioLayout tctcAudioOther;

  @NonNull
  public final AppCompatTextView tvHandsfree;

  @NonNull
  public final AppCompatTextView tvMute;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * The constructor only assigns. The fields are final, so a binding always points at the views it
   * was built with.
   */
  protected ActivityAudioCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgHandsfree, AppCompatImageView imgMute,
      IncludeFlowLayoutBinding includeFlowLayout, LinearLayout llHandsfree, LinearLayout llHangup,
      LinearLayout llMute, TRTCAudioLayout tctcAudioMe, TRTCAudioLayout tctcAudioOther,
      AppCompatTextView tvHandsfree, AppCompatTextView tvMute, AppCompatTextView tvTime) {
    // _localFieldCount is the number of observable fields to track; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHandsfree = imgHandsfree;
    this.imgMute = imgMute;
    this.includeFlowLayout = includeFlowLayout;
    this.llHandsfree = llHandsfree;
    this.llHangup = llHangup;
    this.llMute = llMute;
    this.tctcAudioMe = tctcAudioMe;
    this.tctcAudioOther = tctcAudioOther;
    this.tvHandsfree = tvHandsfree;
    this.tvMute = tvMute;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityAudioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil. This is the form to call, since the
    // overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityAudioCallBinding>inflateInternal(inflater, R.layout.activity_audio_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root gets no layout params from a parent and is not
    // attached anywhere; the caller adds getRoot() where it belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioCallBinding>inflateInternal(inflater, R.layout.activity_audio_call, null, false, component);
  }

  /**
   * Binds a tree inflated elsewhere. A root whose tag is not "layout/activity_audio_call_0" makes
   * the mapper throw IllegalArgumentException, and a root with no tag makes it throw
   * RuntimeException.
   */
  public static ActivityAudioCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_audio_call for the cast to succeed.
    return (ActivityAudioCallBinding)bind(component, view, R.layout.activity_audio_call);
  }
}
