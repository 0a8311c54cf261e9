/*
 * Binds the discriminate layout, which has no variables or expressions. The id table tells
 * mapBindings where each of three views goes in a four-slot array, the private constructor casts
 * them into the base fields, and mDirtyFlags, set by invalidateAll and cleared by executeBindings,
 * is the only state.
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

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityDiscriminateBindingImpl extends ActivityDiscriminateBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    static {
        // Index 0 is the root, so these ids take 1 to 3 and their table order matches the base
        // parameter order.
        sViewsWithIds.put(R.id.ivDiscriminateBack, 1);
        sViewsWithIds.put(R.id.ivDiscriminateImg, 2);
        sViewsWithIds.put(R.id.ivDiscriminateScanLine, 3);
    }

    /**
     * All bits set until the constructor's invalidateAll writes 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityDiscriminateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                null, sViewsWithIds));
    }

    private ActivityDiscriminateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the back field and slot 3 to the scan line; both are ImageViews, so
        // swapping them would compile but misplace the views.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageViewTouch) bindings[2]
                , (ImageView) bindings[3]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding once its layout tag is cleared; that root must be a
        // StkLinearLayout for the cast to pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock is shared with hasPendingBindings and executeBindings, which read and reset
            // this flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so the call ignores both arguments and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, resetting the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
}
