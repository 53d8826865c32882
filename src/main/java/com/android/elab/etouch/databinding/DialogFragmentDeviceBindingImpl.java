/*
 * Concrete binding behind DialogFragmentDeviceBinding that maps five id-tagged views, plus the
 * RelativeLayout root, into array slots; it has no variables or observed fields. The static id map
 * fixes the slot for each view. The public constructor has the library fill a six-slot array from
 * that map, and the private constructor passes the slots to the superclass fields, binding the
 * included layout through its own binding class. A dirty flag is the only state: it is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.android.elab.etouch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class DialogFragmentDeviceBindingImpl extends DialogFragmentDeviceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots count from 1 because slot 0 holds the root; for example, tv_ok lands in
        // bindings[4] and tv_cancel in bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.elab.etouch.R.id.include_empty, 1);
        sViewsWithIds.put(com.android.elab.etouch.R.id.rv_device_list, 2);
        sViewsWithIds.put(com.android.elab.etouch.R.id.ll, 3);
        sViewsWithIds.put(com.android.elab.etouch.R.id.tv_ok, 4);
        sViewsWithIds.put(com.android.elab.etouch.R.id.tv_cancel, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    private long mDirtyFlags = -1;

    public DialogFragmentDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFragmentDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. ll comes from slot 3
        // before rvDeviceList from slot 2, and tvCancel from slot 5 before tvOk from slot 4. The
        // include is bound only when slot 1 was filled; otherwise null is passed.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.android.elab.etouch.databinding.LayoutEmptyBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Slot 0 is cast to RelativeLayout, so the layout's root must be of that type.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;


        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to run, so this only marks the binding as clean.
            mDirtyFlags = 0;
        }
    }
}
