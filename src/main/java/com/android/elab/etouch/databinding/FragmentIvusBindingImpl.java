/*
 * Concrete ivus binding. The public constructor has mapBindings gather seven slots from the view
 * tree. The private one passes slots 2 to 6 to FragmentIvusBinding, binding the toolbar and
 * empty-layout includes separately. Slot 0, the root ConstraintLayout, and slot 1, a
 * RelativeLayout, are kept privately. A synchronized dirty-flag word tracks pending rebinds, and
 * since the layout has no variables, executeBindings only clears it.
 */
package com.android.elab.etouch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.elab.etouch.R;

public class FragmentIvusBindingImpl extends FragmentIvusBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Ids map to slots 2 through 6; slots 0 and 1 are found by their tags instead.
   */
  private static final SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.include_toolbar, 2);
    sViewsWithIds.put(R.id.layout_empty, 3);
    sViewsWithIds.put(R.id.et_search, 4);
    sViewsWithIds.put(R.id.swipeLayout, 5);
    sViewsWithIds.put(R.id.rv_list, 6);
  }

  // pending-rebind flags, everything starts dirty
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  private final android.widget.RelativeLayout emptyContainer;

  public FragmentIvusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root, the RelativeLayout and the five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentIvusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Views follow FragmentIvusBinding's parameter order, so etSearch, in slot 4, comes first. A
    // null include slot yields a null binding rather than a bind call.
    super(bindingComponent, root, 0,
        (androidx.appcompat.widget.AppCompatEditText) bindings[4],
        bindings[2] != null ? com.android.elab.etouch.databinding.ToolbarBinding
            .bind((View) bindings[2]) : null,
        bindings[3] != null ? com.android.elab.etouch.databinding.LayoutEmptyBinding
            .bind((View) bindings[3]) : null,
        (androidx.recyclerview.widget.RecyclerView) bindings[6],
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.emptyContainer = (android.widget.RelativeLayout) bindings[1];
    // Clears the tag that located slot 1, as was done for the root just above.
    this.emptyContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Marks the single flag as pending, then requests a rebind outside the lock.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any non-zero value, including the initial -1, means a rebind is pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Nothing is stored, and any id reports success.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // After this, hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }

}
