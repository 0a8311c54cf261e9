/*
 * Binds the cut layout, which has no variables or expressions. mapBindings fills an eight-slot
 * array using the id table, the private constructor casts the slots into the base class, and
 * mDirtyFlags alone tracks whether a pass is owed: invalidateAll sets it, executeBindings clears
 * it.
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

import flc.ast.utils.MyCropImageView;

import hfzz.jysd.ljbb.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

public class ActivityCutBindingImpl extends ActivityCutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    static {
        // Slot 0 stays for the root; R.id.cropImgView maps to 5, so bindings[5] is cast to
        // MyCropImageView.
        sViewsWithIds.put(R.id.ivCutBack, 1);
        sViewsWithIds.put(R.id.ivCutSave, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.imageViewTouch, 4);
        sViewsWithIds.put(R.id.cropImgView, 5);
        sViewsWithIds.put(R.id.ivCutFour, 6);
        sViewsWithIds.put(R.id.ivCutNine, 7);
    }

    /**
     * All bits set until invalidateAll in the constructor writes 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityCutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                null, sViewsWithIds));
    }

    private ActivityCutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four ImageView slots go in the order 1, 6, 7, 2, which by the id table is ivCutBack,
        // ivCutFour, ivCutNine, ivCutSave; since all share a type, a reordered slot would compile
        // but wire the wrong view.
        super(bindingComponent, root, 0
                , (StkEvent1Container) bindings[3]
                , (MyCropImageView) bindings[5]
                , (ImageViewTouch) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[2]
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
            // Set under the lock that hasPendingBindings and executeBindings also take, so the
            // flag is never read half-updated.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so any id is accepted and the value dropped.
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
            // The pass has nothing to evaluate beyond resetting the flags.
            mDirtyFlags = 0;
        }
    }
}
