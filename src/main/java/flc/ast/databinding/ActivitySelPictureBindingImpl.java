/*
 * Creates the picture selection binding. The id table gives six views slots 1 to 6, mapBindings
 * fills a 7-slot array from the inflated root, and the private constructor casts the slots into
 * the parent's fields in the same order. After construction, mDirtyFlags only tracks whether a
 * rebind is pending; executeBindings clears it without touching any view.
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

public class ActivitySelPictureBindingImpl extends ActivitySelPictureBinding {

    /**
     * Slot 0 is kept for the root, so view ids begin at slot 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ivSelPictureBack, 2);
        sViewsWithIds.put(R.id.ivSelPictureNext, 3);
        sViewsWithIds.put(R.id.rvSelPictureList, 4);
        sViewsWithIds.put(R.id.tvSelPictureCount, 5);
        sViewsWithIds.put(R.id.tvSelPictureNoData, 6);
    }

    /**
     * Begins as all bits set; the constructor's invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public ActivitySelPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus 6 id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                null, sViewsWithIds));
    }

    /**
     * bindings[4] must hold the StkRecycleView and bindings[5] and bindings[6] the two TextViews.
     * For example, tvSelPictureCount, put at slot 5, becomes the fifth view argument. A view of
     * the wrong type in a slot makes the cast fail.
     */
    private ActivitySelPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (StkEvent1Container) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (StkRecycleView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view once the root's plain tag is cleared.
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, which read and clear this
        // flag.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings instead of running it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are observed, so this never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; no view value is set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
