/*
 * Binds the edit-record layout, which has no variables or expressions. mapBindings fills a
 * six-slot array from the id table, the private constructor casts slots into the base fields, and
 * mDirtyFlags alone records a pending pass, set by invalidateAll and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hfzz.jysd.ljbb.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityEditRecordBindingImpl extends ActivityEditRecordBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    static {
        // Index 0 is the root; note rvRecordList takes 4 and ivEditRecordNoData 5, unlike the base
        // parameter order.
        sViewsWithIds.put(R.id.ivEditRecordBack, 1);
        sViewsWithIds.put(R.id.ivEditRecordClear, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.rvRecordList, 4);
        sViewsWithIds.put(R.id.ivEditRecordNoData, 5);
    }

    /**
     * All bits set until invalidateAll in the constructor writes 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityEditRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                null, sViewsWithIds));
    }

    private ActivityEditRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is passed fourth, as the no-data ImageView, and slot 4 last, as the list; moving
        // either changes which view each field holds.
        super(bindingComponent, root, 0, (StkEvent1Container) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (StkRecycleView) bindings[4]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding after clearing its layout tag; the root has to be a
        // StkLinearLayout or the cast fails.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by the same lock used when hasPendingBindings reads and executeBindings
            // resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so both arguments are ignored and true comes back.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all the pass does, since no expressions exist.
            mDirtyFlags = 0;
        }
    }
}
