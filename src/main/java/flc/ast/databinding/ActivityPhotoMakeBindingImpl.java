/*
 * Concrete photo make binding: it maps sixteen view ids to slots 1 to 16, with the root in slot 0,
 * and passes those views to the parent in its parameter order. The layout binds no variables, so
 * setVariable accepts any id and executeBindings only clears the dirty flags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;

import hfzz.jysd.ljbb.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPhotoMakeBindingImpl extends ActivityPhotoMakeBinding {

    /**
     * Maps each view id to its index in the bindings array that mapBindings fills; the constructor
     * reads each view back by that index.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Static blocks run in text order, so the map exists before the next block fills it.
        sViewsWithIds = new SparseIntArray();
    }

    static {
        // Each slot number is used once; the constructor's casts rely on these numbers, so
        // changing one means changing the matching bindings index.
        sViewsWithIds.put(R.id.ivPhotoMakeBack, 1);
        sViewsWithIds.put(R.id.tvPhotoMakeNext, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.tvPhotoMakeWidth, 4);
        sViewsWithIds.put(R.id.tvPhotoMakeHeight, 5);
        sViewsWithIds.put(R.id.rlPhotoMakeContainer, 6);
        sViewsWithIds.put(R.id.ivPhotoMakeImg, 7);
        sViewsWithIds.put(R.id.stickerView, 8);
        sViewsWithIds.put(R.id.llPhotoMakeBgColor, 9);
        sViewsWithIds.put(R.id.ivPhotoMakeBgColor, 10);
        sViewsWithIds.put(R.id.tvPhotoMakeBgColor, 11);
        sViewsWithIds.put(R.id.llPhotoMakeClothing, 12);
        sViewsWithIds.put(R.id.ivPhotoMakeClothing, 13);
        sViewsWithIds.put(R.id.tvPhotoMakeClothing, 14);
        sViewsWithIds.put(R.id.rvPhotoMakeBgColor, 15);
        sViewsWithIds.put(R.id.rvPhotoMakeClothing, 16);
    }

    /**
     * All bits are set, so hasPendingBindings is true before the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityPhotoMakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus sixteen id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17,
                null, sViewsWithIds));
    }

    private ActivityPhotoMakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so each cast names the slot of that view.
        super(bindingComponent, root, 0
                , (StkEvent1Container) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[10]
                , (ImageView) bindings[13]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[12]
                , (StkRelativeLayout) bindings[6]
                , (StkRecycleView) bindings[15]
                , (StkRecycleView) bindings[16]
                , (StickerView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll sets the flag to 1 and asks for a rebind, so the bindings are run once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use when
            // they write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id is reported as handled and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so running the bindings only clears the flags and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
