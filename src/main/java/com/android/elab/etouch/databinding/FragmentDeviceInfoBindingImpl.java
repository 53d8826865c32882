/*
 * Binds the device-info layout. The public constructor has ViewDataBinding.mapBindings collect the
 * views into a six-slot array; the private one passes four text views to the superclass and binds
 * the toolbar include itself. One dirty-flag word, guarded by synchronizing on the binding,
 * records whether a rebind is pending. invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view, since the layout has no variables or
 * observed fields.
 */
package com.android.elab.etouch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.elab.etouch.R;
import com.telnono.arch.databinding.ViewToolbarBinding;

public class FragmentDeviceInfoBindingImpl extends FragmentDeviceInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is absent because the root is
     * found by its tag, so ids start at slot 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.include_toolbar, 1);
        sViewsWithIds.put(R.id.fragment_device_name, 2);
        sViewsWithIds.put(R.id.fragment_device_id, 3);
        sViewsWithIds.put(R.id.fragment_device_flow_recharge, 4);
        sViewsWithIds.put(R.id.fragment_device_record, 5);
    }
    // pending-rebind flags, everything starts dirty
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @Nullable
    private final ViewToolbarBinding includeToolbarBinding;

    public FragmentDeviceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are the root's slot 0 plus indexes 1 to 5 from the table, one more than its
        // highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields watched, which is why onFieldChange has nothing
        // to handle. The views follow the superclass's parameter order, not slot order: slots 4,
        // 3, 2, 5.
        super(bindingComponent, root, 0
            , (com.telnono.androidx.widget.textview.SuperTextView) bindings[4]
            , (com.telnono.androidx.widget.textview.SuperTextView) bindings[3]
            , (com.telnono.androidx.widget.textview.SuperTextView) bindings[2]
            , (com.telnono.androidx.widget.textview.SuperTextView) bindings[5]
            );
        // If there is no include_toolbar view, slot 1 stays null and so does this field, instead
        // of binding a missing view.
        this.includeToolbarBinding = bindings[1] != null ? ViewToolbarBinding.bind((View) bindings[1]) : null;
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the tag by which the root was found for slot 0; setRootTag then tags the root
        // with this binding.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first pass run executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit; requestRebind runs after the lock is released, not
                // while holding this monitor.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        synchronized(this) {
            // Clearing to zero makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

}
