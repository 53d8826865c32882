/*
 * Fills the fields of ActivityAudioCallBinding from one pass over the view tree and keeps the
 * single dirty flag the binding runtime polls. The public constructor has mapBindings collect the
 * root and the views listed in sViewsWithIds into an array. The private constructor hands them to
 * the base class and marks the binding dirty, and executeBindings later clears the flag.
 */
package com.android.elab.etouch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.elab.etouch.R;

/**
 * Binding for activity_audio_call with no variables. Slot 0 is the root LinearLayout and slots 1
 * to 11 are the ids listed here, in the order they appear in the layout.
 */
public class ActivityAudioCallBindingImpl extends ActivityAudioCallBinding {

  /**
   * With no include table, the included panel's root is found through its id in slot 4 and is
   * bound afterwards in the private constructor.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
   * numbering starts at 1.
   */
  private static final SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_time, 1);
    sViewsWithIds.put(R.id.tctc_audio_me, 2);
    sViewsWithIds.put(R.id.tctc_audio_other, 3);
    sViewsWithIds.put(R.id.include_flow_layout, 4);
    sViewsWithIds.put(R.id.ll_mute, 5);
    sViewsWithIds.put(R.id.img_mute, 6);
    sViewsWithIds.put(R.id.tv_mute, 7);
    sViewsWithIds.put(R.id.ll_hangup, 8);
    sViewsWithIds.put(R.id.ll_handsfree, 9);
    sViewsWithIds.put(R.id.img_handsfree, 10);
    sViewsWithIds.put(R.id.tv_handsfree, 11);
  }

  // pending-rebind flags, everything starts dirty
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ActivityAudioCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the array size: the root in slot 0 plus the 11 ids. A new id needs both a new slot
    // number and this count raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  /**
   * Example: slot 10 holds img_handsfree and is passed first because imgHandsfree is the base
   * constructor's first view parameter. Slot 4 is wrapped by IncludeFlowLayoutBinding.bind, and an
   * empty slot there passes null.
   */
  private ActivityAudioCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order.
    super(bindingComponent, root, 0,
        (androidx.appcompat.widget.AppCompatImageView) bindings[10],
        (androidx.appcompat.widget.AppCompatImageView) bindings[6],
        bindings[4] != null ? com.android.elab.etouch.databinding.IncludeFlowLayoutBinding
            .bind((View) bindings[4]) : null,
        (android.widget.LinearLayout) bindings[9],
        (android.widget.LinearLayout) bindings[8],
        (android.widget.LinearLayout) bindings[5],
        (com.android.elab.or.trtc.ui.TRTCAudioLayout) bindings[2],
        (com.android.elab.or.trtc.ui.TRTCAudioLayout) bindings[3],
        (androidx.appcompat.widget.AppCompatTextView) bindings[11],
        (androidx.appcompat.widget.AppCompatTextView) bindings[7],
        (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
    // Slot 0 holds the root view passed in, kept here with its LinearLayout type.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so the first executeBindings runs even though
    // there is nothing to bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0 is used; any nonzero value marks a pending rebind.
      mDirtyFlags = 0x1L;
    }
    // requestRebind is called after the flag is set and outside the lock.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The lock pairs with invalidateAll and executeBindings, which write the flag in other
      // calls.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Accepts every id and stores nothing, because the layout declares no variables.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never reports a change, since no observable field is tracked.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing to bind; this only resets the pending flag.
      mDirtyFlags = 0;
    }
  }

}
