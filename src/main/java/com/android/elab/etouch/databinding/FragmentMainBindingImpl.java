/*
 * Builds the home screen's binding from an inflated root view. mapBindings uses the id table in
 * the static block to fill a fourteen-slot array. The private constructor casts each slot to its
 * widget type and hands them to FragmentMainBinding in alphabetical parameter order, wrapping slot
 * 8 with IncludeFlowLayoutBinding.bind. It then tags the root and calls invalidateAll to queue the
 * first pass; since the layout has no variables, a pass only clears the dirty flag.
 */
package com.android.elab.etouch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.elab.etouch.R;

/**
 * Binding for fragment_main with no variables. Slot 0 is the root LinearLayout and slots 1 to 13
 * are the ids listed here, in layout order.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding {

  /**
   * No includes are listed here; the flow panel is reached by its id in sViewsWithIds and wrapped
   * in the constructor.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Each id maps to a slot in mapBindings' array. The count of 14 in the constructor is one more
    // than the highest slot, 13, with slot 0 left for the root.
    sViewsWithIds.put(R.id.iv_elab_logo, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_touch_device_code, 4);
    sViewsWithIds.put(R.id.et_touch_just_password, 5);
    sViewsWithIds.put(R.id.iv_eye, 6);
    sViewsWithIds.put(R.id.iv_edit, 7);
    sViewsWithIds.put(R.id.include_flow_layout, 8);
    sViewsWithIds.put(R.id.rl_remote_help, 9);
    sViewsWithIds.put(R.id.rl_remote_help_record, 10);
    sViewsWithIds.put(R.id.rl_me, 11);
    sViewsWithIds.put(R.id.iv_main_little_logo, 12);
    sViewsWithIds.put(R.id.tv_version, 13);
  }

  // pending-rebind flags, everything starts dirty
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 14 is the array size: the root at slot 0 plus the thirteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  /**
   * Example of the reordering: etTouchJustPassword is the first base parameter, so bindings[5]
   * goes first, while tvVersion is last and takes bindings[13].
   */
  private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order.
    super(bindingComponent, root, 0,
        (androidx.appcompat.widget.AppCompatEditText) bindings[5],
        bindings[8] != null ? com.android.elab.etouch.databinding.IncludeFlowLayoutBinding
            .bind((View) bindings[8]) : null,
        (androidx.appcompat.widget.AppCompatImageView) bindings[7],
        (androidx.appcompat.widget.AppCompatImageView) bindings[1],
        (androidx.appcompat.widget.AppCompatImageView) bindings[6],
        (androidx.appcompat.widget.AppCompatImageView) bindings[12],
        (android.widget.RelativeLayout) bindings[11],
        (android.widget.RelativeLayout) bindings[9],
        (android.widget.RelativeLayout) bindings[10],
        (androidx.appcompat.widget.AppCompatTextView) bindings[3],
        (androidx.appcompat.widget.AppCompatTextView) bindings[2],
        (androidx.appcompat.widget.AppCompatTextView) bindings[4],
        (androidx.appcompat.widget.AppCompatTextView) bindings[13]);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last so the first rebind is requested after every field is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0 is used; any nonzero value marks a pending rebind.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
    // Nothing observable is registered, so no change ever marks the binding dirty.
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
