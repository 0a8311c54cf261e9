/*
 * Builds the size list binding from an inflated root. The id table numbers five views 1 to 5 in an
 * order that differs from the parent's fields, and mapBindings fills a 6-slot array. The private
 * constructor reorders the slots into the parent's parameters. After that, mDirtyFlags is the only
 * state: invalidateAll sets it and executeBindings clears it without changing any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hfzz.jysd.ljbb.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelSizeBindingImpl extends ActivitySelSizeBinding {

    /**
     * ivSelSizeBack takes slot 1 and container takes slot 2, so these numbers cannot be read as
     * field order.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    static {
        sViewsWithIds.put(R.id.ivSelSizeBack, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.tvSelSizeKind1, 3);
        sViewsWithIds.put(R.id.tvSelSizeKind2, 4);
        sViewsWithIds.put(R.id.rvSelSizeList, 5);
    }

    /**
     * All bits are set, so hasPendingBindings is true before the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings scans the root once and returns the filled array for the
     * private constructor.
     */
    public ActivitySelSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus five id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                null, sViewsWithIds));
    }

    /**
     * Worked case: R.id.container goes to slot 2, so bindings[2] is the first argument and becomes
     * the field container. R.id.rvSelSizeList goes to slot 5 and becomes the third argument. Slot
     * 0 must be a StkLinearLayout.
     */
    private ActivitySelSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order.
        super(bindingComponent, root, 0
                , (StkEvent1Container) bindings[2]
                , (ImageView) bindings[1]
                , (StkRecycleView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view after its plain tag is cleared.
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the same monitor as the read in hasPendingBindings and the reset in
        // executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings rather than running it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll ran and executeBindings has not yet followed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id by returning true and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * False for every change, because zero observed fields were given to the parent.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting to 0 ends the pending state; nothing else is bound.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
