/*
 * Binds the background layout with no variables or expressions. The static id table tells
 * ViewDataBinding.mapBindings which slot of an eight-entry array each view lands in, and the
 * private constructor casts those slots into the base class's fields. The only state is
 * mDirtyFlags: invalidateAll sets it and requests a rebind, executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import hfzz.jysd.ljbb.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityBackgroundBindingImpl extends ActivityBackgroundBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    static {
        // Slot 0 is reserved for the root, so ids start at 1; for example R.id.container maps to
        // 3, so bindings[3] becomes the container field.
        sViewsWithIds.put(R.id.ivBackgroundBack, 1);
        sViewsWithIds.put(R.id.ivBackgroundSave, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.rlBackgroundView, 4);
        sViewsWithIds.put(R.id.imageViewTouch, 5);
        sViewsWithIds.put(R.id.sbBackground, 6);
        sViewsWithIds.put(R.id.rvColorList, 7);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityBackgroundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size: the root at index 0 plus the seven ids at 1 to 7, so a new id
        // needs this raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                null, sViewsWithIds));
    }

    private ActivityBackgroundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must follow the base constructor's parameter order; bindings[1] and bindings[2]
        // are both ImageViews, so swapping them would compile but exchange back and save.
        super(bindingComponent, root, 0, (StkEvent1Container) bindings[3]
                , (ImageViewTouch) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (StkRelativeLayout) bindings[4]
                , (StkRecycleView) bindings[7]
                , (SeekBar) bindings[6]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag after the root's own tag was cleared; that root
        // must be a StkLinearLayout or the cast before it fails.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also
            // touch; 0x1 is the one flag bit in use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so the id and value are ignored and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is evaluated; clearing the flags is the whole pass, so hasPendingBindings
            // then reports false.
            mDirtyFlags = 0;
        }
    }
}
