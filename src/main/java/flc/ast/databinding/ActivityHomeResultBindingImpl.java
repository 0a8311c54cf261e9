/*
 * Binds the home result layout, which has no variables or expressions. mapBindings fills a
 * six-slot array from the id table, the private constructor casts slots into the base fields, and
 * mDirtyFlags, set by invalidateAll and cleared by executeBindings, is the only state kept.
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

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import hfzz.jysd.ljbb.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

public class ActivityHomeResultBindingImpl extends ActivityHomeResultBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    static {
        // Slot 0 is the root, so container takes 1 here; the save ImageView is 4, between the two
        // TextViews at 3 and 5.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.imageViewTouch, 2);
        sViewsWithIds.put(R.id.tvHomeResultBack, 3);
        sViewsWithIds.put(R.id.ivHomeResultSave, 4);
        sViewsWithIds.put(R.id.tvHomeResultShare, 5);
    }

    /**
     * All bits set until the constructor's invalidateAll writes 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityHomeResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                null, sViewsWithIds));
    }

    private ActivityHomeResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed third as the save ImageView, then TextView slots 3 and 5 as back and
        // share; swapping those two would compile but exchange their fields.
        super(bindingComponent, root, 0, (StkEvent1Container) bindings[1]
                , (ImageViewTouch) bindings[2]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding after its layout tag is cleared; the root must be a
        // StkLinearLayout or that cast fails.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by the lock that hasPendingBindings and executeBindings also take.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Stays true until executeBindings resets the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is accepted and the value ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
