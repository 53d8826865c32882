/*
 * Creates the binding object for the main activity layout. The public constructor has mapBindings
 * walk the inflated tree into a two-slot array. The private constructor casts slot 0 to the root
 * FrameLayout and wraps slot 1 with LayoutRemoteHelpBinding.bind. It then tags the root and calls
 * invalidateAll, which sets the dirty flag and requests a rebind. executeBindings later only
 * clears that flag, since the layout has no variables or observable fields.
 */
package com.android.elab.etouch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.elab.etouch.R;

/**
 * Binding for activity_main with no variables. Slot 0 is the root FrameLayout and slot 1 the
 * included remote-help panel, bound through its own view binding.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Places the view with this id in slot 1 of the array mapBindings returns; every slot used
    // here must stay below the array size of 2 passed in the constructor.
    sViewsWithIds.put(R.id.include_remote_help, 1);
  }

  // pending-rebind flags, everything starts dirty
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final android.widget.FrameLayout rootLayout;

  public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order.
    super(bindingComponent, root, 0,
        bindings[1] != null ? com.android.elab.etouch.databinding.LayoutRemoteHelpBinding
            .bind((View) bindings[1]) : null);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Comes last so the first rebind is requested only after every field is assigned.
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
    // The base constructor was given 0 observable fields, so no change here ever marks the binding
    // dirty.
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
