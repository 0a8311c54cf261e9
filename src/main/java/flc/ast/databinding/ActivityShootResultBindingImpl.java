/*
 * Builds the shoot result binding. Five ImageViews get slots 1 to 5 in the id table, mapBindings
 * fills a 6-slot array from the inflated root, and the private constructor reorders those slots
 * into the parent's parameters. The dirty flag, set by invalidateAll and cleared by
 * executeBindings, is the only state kept after construction; no view values are bound.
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

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityShootResultBindingImpl extends ActivityShootResultBinding {

    /**
     * Slot 0 is kept for the root; ivShootResultBack is first at slot 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    static {
        sViewsWithIds.put(R.id.ivShootResultBack, 1);
        sViewsWithIds.put(R.id.ivShootResultSave, 2);
        sViewsWithIds.put(R.id.ivShootResultImg, 3);
        sViewsWithIds.put(R.id.ivShootResultAgain, 4);
        sViewsWithIds.put(R.id.ivShootResultStart, 5);
    }

    /**
     * All bits set until the constructor's invalidateAll sets 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityShootResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one root slot plus five view slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                null, sViewsWithIds));
    }

    /**
     * All five arguments are ImageViews, so a wrong slot compiles and runs. ivShootResultAgain
     * sits at slot 4 and must be the first argument, and ivShootResultBack at slot 1 must be the
     * second. Slot 0 must be a StkLinearLayout.
     */
    private ActivityShootResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view after its plain tag is cleared.
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares its lock with hasPendingBindings and executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; ViewDataBinding decides when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll has not been followed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observed fields, so this always reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing to 0 makes hasPendingBindings false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
