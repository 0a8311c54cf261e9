/*
 * Binds the crop layout, which has no variables or expressions. mapBindings fills a seven-slot
 * array from the id table, the private constructor casts slots into the base fields, and
 * mDirtyFlags is the only state: set by invalidateAll, cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import hfzz.jysd.ljbb.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityCropBindingImpl extends ActivityCropBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    static {
        // Index 0 is the root, so ids take 1 to 6; R.id.cropImgView maps to 5, so bindings[5] is
        // cast to CropImageView.
        sViewsWithIds.put(R.id.ivCropBack, 1);
        sViewsWithIds.put(R.id.ivCropSave, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.imageViewTouch, 4);
        sViewsWithIds.put(R.id.cropImgView, 5);
        sViewsWithIds.put(R.id.rvCropList, 6);
    }

    /**
     * All bits set until the constructor's invalidateAll writes 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 covers the root plus six ids; an id at index 7 or higher would not fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                null, sViewsWithIds));
    }

    private ActivityCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not the id table: container is slot 3 but first, and
        // the ImageViewTouch at slot 4 comes after the CropImageView at slot 5.
        super(bindingComponent, root, 0
                , (StkEvent1Container) bindings[3]
                , (CropImageView) bindings[5]
                , (ImageViewTouch) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (StkRecycleView) bindings[6]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding after clearing its layout tag; the root must be a
        // StkLinearLayout for the preceding cast to succeed.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Held under the same lock as the reads in hasPendingBindings and the reset in
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the id and value, since the layout declares none, and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound, so nothing triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions, zeroing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
}
