/*
 * Binds the filter layout, which has no variables or expressions. The id table maps five views to
 * slots 1 to 5 of a six-slot array that mapBindings fills, the private constructor casts them into
 * the base fields, and mDirtyFlags, set by invalidateAll and cleared by executeBindings, is the
 * only state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import hfzz.jysd.ljbb.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityFilterBindingImpl extends ActivityFilterBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    static {
        // Slot 0 is the root; R.id.rvFilterList maps to 5, so bindings[5] is cast to
        // StkRecycleView.
        sViewsWithIds.put(R.id.ivFilterBack, 1);
        sViewsWithIds.put(R.id.ivFilterSave, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.imageViewTouch, 4);
        sViewsWithIds.put(R.id.rvFilterList, 5);
    }

    /**
     * All bits set until the constructor's invalidateAll writes 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                null, sViewsWithIds));
    }

    private ActivityFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Container is slot 3 yet passed first; slots 1 and 2 are both ImageViews, so their order
        // must stay back then save.
        super(bindingComponent, root, 0, (StkEvent1Container) bindings[3]
                , (ImageViewTouch) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (StkRecycleView) bindings[5]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding after its layout tag is cleared; the root must be a
        // StkLinearLayout or that cast throws.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock that hasPendingBindings and executeBindings also hold.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True until executeBindings zeroes the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so any id is accepted and its value dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so nothing triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flags completes the pass; there is nothing to evaluate.
            mDirtyFlags = 0;
        }
    }
}
