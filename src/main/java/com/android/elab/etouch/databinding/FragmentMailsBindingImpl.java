package com.android.elab.etouch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.elab.etouch.R;

/**
 * Binding for fragment_mails with no variables. Slot 0 is the root LinearLayout and slots 1 to 5
 * are the ids listed here.
 */
public class FragmentMailsBindingImpl extends FragmentMailsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.include_toolbar, 1);
    sViewsWithIds.put(R.id.et_search, 2);
    sViewsWithIds.put(R.id.swipeLayout, 3);
    sViewsWithIds.put(R.id.rv_list, 4);
    sViewsWithIds.put(R.id.tv_start_remote_help, 5);
  }

  // pending-rebind flags, everything starts dirty
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public FragmentMailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentMailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order.
    super(bindingComponent, root, 0,
        (androidx.appcompat.widget.AppCompatEditText) bindings[2],
        bindings[1] != null ? com.telnono.arch.databinding.ViewToolbarBinding
            .bind((View) bindings[1]) : null,
        (androidx.recyclerview.widget.RecyclerView) bindings[4],
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3],
        (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
