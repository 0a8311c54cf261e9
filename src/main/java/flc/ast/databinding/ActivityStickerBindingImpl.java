/*
 * Binds the sticker layout's seven views with ids and declares no data variables. The public
 * constructor has ViewDataBinding.mapBindings fill an eight-slot array, with the root in slot 0
 * and slots 1 to 7 taken from sViewsWithIds. The private constructor casts those slots into the
 * parent's fields, and the other overrides only keep mDirtyFlags. Construction ends with
 * invalidateAll, which sets the flag and requests a rebind; executeBindings later clears it, so
 * hasPendingBindings reports true only between the two.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import hfzz.jysd.ljbb.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityStickerBindingImpl extends ActivityStickerBinding {

    /**
     * Maps each layout id to its slot in the bindings array; every slot number must stay below the
     * count given to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    static {
        sViewsWithIds.put(R.id.ivStickerBack, 1);
        sViewsWithIds.put(R.id.ivStickerSave, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.stickerImgContainer, 4);
        sViewsWithIds.put(R.id.imageViewTouch, 5);
        sViewsWithIds.put(R.id.stickerEditView, 6);
        sViewsWithIds.put(R.id.stickerRecycler, 7);
    }

    /**
     * -1 sets every bit, so hasPendingBindings stays true until executeBindings runs once.
     */
    public long mDirtyFlags = -1L;

    public ActivityStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus seven id slots, so slot 7 (stickerRecycler) fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                null, sViewsWithIds));
    }

    private ActivityStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are ordered by the parent constructor's parameters, not by slot.
        super(bindingComponent, root, 0
                , (StkEvent1Container) bindings[3]
                , (ImageViewTouch) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (StickerView) bindings[6]
                , (StkRelativeLayout) bindings[4]
                , (StkRecycleView) bindings[7]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit is used, because the layout has no variables that would need separate
            // bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flags is the whole rebind and
            // turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
