/*
 * Concrete binding behind ActivityScanBinding that binds only a ConstraintLayout root and declares
 * no variables or observed fields. Construction is two steps: the library first maps the root into
 * a one-slot array, and then the private constructor reads slot 0, clears that view's tag,
 * registers this binding on the root and calls invalidateAll. The long dirty flag is the only
 * shared state; it is written under the object's lock by invalidateAll and executeBindings and
 * read by hasPendingBindings.
 */
package com.android.elab.etouch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ActivityScanBindingImpl extends ActivityScanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Any nonzero value means bindings are pending; 0 means none.
     */
    private long mDirtyFlags = -1L;

    public ActivityScanBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Size 1 is the root alone, because no ids or includes are mapped.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivityScanBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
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

        // Reached only after executeBindings has reset the flag to 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId,
                               @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, running the bindings only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
