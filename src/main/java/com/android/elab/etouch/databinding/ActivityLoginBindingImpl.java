/*
 * Fills ActivityLoginBinding from a single scan of the view tree and tracks whether a rebind is
 * pending. The scan yields an array of six slots. The private constructor casts them into the base
 * fields, stores the binding on the root and marks it dirty, and executeBindings only clears that
 * mark.
 */
package com.android.elab.etouch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.elab.etouch.R;

/**
 * Binding for activity_login with no variables. Slot 0 is the root ConstraintLayout and slots 1
 * to 5 are the ids listed here.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.stv_account, 1);
    sViewsWithIds.put(R.id.stv_password, 2);
    sViewsWithIds.put(R.id.stv_login, 3);
    sViewsWithIds.put(R.id.find_password, 4);
    sViewsWithIds.put(R.id.tv_no_account, 5);
  }

  // pending-rebind flags, everything starts dirty
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the root plus the five ids, matching the highest slot number 5 plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  /**
   * Example: find_password sits in slot 4 but is passed first, because findPassword is the first
   * view parameter of ActivityLoginBinding.
   */
  private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order.
    super(bindingComponent, root, 0,
        (androidx.appcompat.widget.AppCompatTextView) bindings[4],
        (androidx.appcompat.widget.AppCompatEditText) bindings[1],
        (androidx.appcompat.widget.AppCompatButton) bindings[3],
        (androidx.appcompat.widget.AppCompatEditText) bindings[2],
        (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
    // Slot 0 always holds the root, cast to the ConstraintLayout type of the layout's top element.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty so that the first pass of the runtime calls executeBindings once.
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
    // Returning true tells the caller the id was handled, even though nothing is stored.
    boolean variableSet = true;
    // Accepts every id and stores nothing, because the layout declares no variables.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taken under the same lock as hasPendingBindings, so a reader never sees a half-finished
    // reset.
    synchronized (this) {
      // Nothing to bind; this only resets the pending flag.
      mDirtyFlags = 0;
    }
  }

}
