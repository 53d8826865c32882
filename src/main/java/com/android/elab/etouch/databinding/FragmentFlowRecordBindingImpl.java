/*
 * Concrete flow-record binding. mapBindings fills a seven-slot array from the view tree. The
 * private constructor casts slots 2 to 6 into the superclass fields and wraps the two includes in
 * their own bindings. Slots 0 and 1, the root and an inner ConstraintLayout, are kept privately.
 * One synchronized dirty-flag word records a pending rebind, and executeBindings clears it without
 * touching any view.
 */
package com.android.elab.etouch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.elab.etouch.R;
import com.telnono.arch.databinding.ViewToolbarBinding;

public class FragmentFlowRecordBindingImpl extends FragmentFlowRecordBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Ids start at slot 2 because slots 0 and 1 hold the root and content layouts, which are found
   * by their tags rather than by id.
   */
  private static final SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.include_toolbar, 2);
    sViewsWithIds.put(R.id.include_item_title, 3);
    sViewsWithIds.put(R.id.tv_tips, 4);
    sViewsWithIds.put(R.id.swipeLayout, 5);
    sViewsWithIds.put(R.id.rv_list, 6);
  }

  // pending-rebind flags, everything starts dirty
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  public FragmentFlowRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the two tagged layouts plus the five ids at indexes 2 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentFlowRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Superclass order differs from slot order: includeItemTitle is slot 3 and includeToolbar is
    // slot 2. A missing include leaves its slot null, so null is passed instead of a binding.
    super(bindingComponent, root, 0,
        bindings[3] != null ? com.android.elab.etouch.databinding.ItemPayRecordTitleBinding
            .bind((View) bindings[3]) : null,
        bindings[2] != null ? ViewToolbarBinding
            .bind((View) bindings[2]) : null,
        (androidx.recyclerview.widget.RecyclerView) bindings[6],
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5],
        (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    // Clears both lookup tags; after setRootTag, the root carries only this binding's tag.
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the single flag bit; requestRebind is called after the lock is released.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The initial -1 also counts as pending until the first executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Every variable id is reported as set, and nothing is stored.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing to zero makes hasPendingBindings false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

}
