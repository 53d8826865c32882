/*
 * Concrete binding for the flow layout. The public constructor runs mapBindings over the view tree
 * to fill a 16-slot array. The private constructor casts each slot to its view type and hands them
 * to FragmentFlowBinding in that class's parameter order. Slot 0, the ConstraintLayout root, is
 * kept privately. Rebinds are tracked in one synchronized dirty-flag word: invalidateAll sets it,
 * and executeBindings clears it and changes no view.
 */
package com.android.elab.etouch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.elab.etouch.R;
import com.telnono.arch.databinding.ViewToolbarBinding;

public class FragmentFlowBindingImpl extends FragmentFlowBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots, for example tv_flow_recharge to slot 2, so bindings[2] becomes
   * tvFlowRecharge below. Slot 0 is absent because the root is found by its tag.
   */
  private static final SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.include_toolbar, 1);
    sViewsWithIds.put(R.id.tv_flow_recharge, 2);
    sViewsWithIds.put(R.id.tv_wechat_title, 3);
    sViewsWithIds.put(R.id.iv_wechat_qrcode, 4);
    sViewsWithIds.put(R.id.guideline, 5);
    sViewsWithIds.put(R.id.tv_pad_title, 6);
    sViewsWithIds.put(R.id.ll_product, 7);
    sViewsWithIds.put(R.id.recylerview, 8);
    sViewsWithIds.put(R.id.ll, 9);
    sViewsWithIds.put(R.id.et_min, 10);
    sViewsWithIds.put(R.id.tv_package_name, 11);
    sViewsWithIds.put(R.id.tv_order_total, 12);
    sViewsWithIds.put(R.id.tv_amount_pay_title, 13);
    sViewsWithIds.put(R.id.tv_amount_pay, 14);
    sViewsWithIds.put(R.id.tv_commit_order, 15);
  }

  // pending-rebind flags, everything starts dirty
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the root's slot 0 plus the fifteen ids at indexes 1 through 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The superclass takes its views alphabetically by field, not by slot: etMin comes first but
    // is slot 10. A slot changed here must match the id table. If slot 1 is null, no toolbar
    // binding is made and null is passed.
    super(bindingComponent, root, 0,
        (androidx.appcompat.widget.AppCompatEditText) bindings[10],
        (androidx.constraintlayout.widget.Guideline) bindings[5],
        bindings[1] != null ? ViewToolbarBinding
            .bind((View) bindings[1]) : null,
        (androidx.appcompat.widget.AppCompatImageView) bindings[4],
        (android.widget.LinearLayout) bindings[9],
        (android.widget.LinearLayout) bindings[7],
        (androidx.recyclerview.widget.RecyclerView) bindings[8],
        (androidx.appcompat.widget.AppCompatTextView) bindings[14],
        (androidx.appcompat.widget.AppCompatTextView) bindings[13],
        (androidx.appcompat.widget.AppCompatTextView) bindings[15],
        (androidx.appcompat.widget.AppCompatTextView) bindings[2],
        (androidx.appcompat.widget.AppCompatTextView) bindings[12],
        (androidx.appcompat.widget.AppCompatTextView) bindings[11],
        (androidx.appcompat.widget.AppCompatTextView) bindings[6],
        (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that located slot 0; setRootTag then tags the root with this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starting dirty ensures the first pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the single flag bit; requestRebind is called after leaving the synchronized block.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any non-zero value, including the initial -1, means a rebind is still pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Reports every variable id as set without storing it, as there are no variable fields to hold
    // one.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing under the lock marks the pending rebind done; no view setters follow.
      mDirtyFlags = 0;
    }
  }

}
