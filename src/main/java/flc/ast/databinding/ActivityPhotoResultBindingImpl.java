/*
 * Creates the photo result binding from an inflated root. The static id table gives each of the
 * nineteen views a slot from 1 to 19, and mapBindings fills a 20-slot array. The private
 * constructor casts those slots into the parent's fields in the parent's parameter order. No
 * variables or observed fields are involved, so the only runtime state is the dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hfzz.jysd.ljbb.R;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityPhotoResultBindingImpl extends ActivityPhotoResultBinding {

    /**
     * Slot numbers follow the table's order, not the parent's field order. For example,
     * llPhotoResultSinglePanel gets slot 3 although its parameter comes sixteenth.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    static {
        sViewsWithIds.put(R.id.ivPhotoResultBack, 1);
        sViewsWithIds.put(R.id.ivPhotoResultSave, 2);
        sViewsWithIds.put(R.id.llPhotoResultSinglePanel, 3);
        sViewsWithIds.put(R.id.tvPhotoResultWidth, 4);
        sViewsWithIds.put(R.id.tvPhotoResultHeight, 5);
        sViewsWithIds.put(R.id.flPhotoResultSingle, 6);
        sViewsWithIds.put(R.id.ivPhotoResultSingle, 7);
        sViewsWithIds.put(R.id.llPhotoResultSheetPanel, 8);
        sViewsWithIds.put(R.id.llPhotoResultSheet, 9);
        sViewsWithIds.put(R.id.ivPhotoResultSheet1, 10);
        sViewsWithIds.put(R.id.ivPhotoResultSheet2, 11);
        sViewsWithIds.put(R.id.ivPhotoResultSheet3, 12);
        sViewsWithIds.put(R.id.ivPhotoResultSheet4, 13);
        sViewsWithIds.put(R.id.ivPhotoResultSheet5, 14);
        sViewsWithIds.put(R.id.ivPhotoResultSheet6, 15);
        sViewsWithIds.put(R.id.ivPhotoResultSheet7, 16);
        sViewsWithIds.put(R.id.ivPhotoResultSheet8, 17);
        sViewsWithIds.put(R.id.ivPhotoResultKind1, 18);
        sViewsWithIds.put(R.id.ivPhotoResultKind2, 19);
    }

    /**
     * All bits are set, so hasPendingBindings is true before the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the root once and returns the filled array for the
     * private constructor.
     */
    public ActivityPhotoResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root slot plus nineteen id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20,
                null, sViewsWithIds));
    }

    /**
     * Worked case: ivPhotoResultSave sits in slot 2 but is the thirteenth view argument, so
     * bindings[2] appears after bindings[19]. The root in slot 0 must be a StkLinearLayout, or the
     * cast below throws.
     */
    private ActivityPhotoResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so each cast names the slot of that view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[7]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
                , (ImageView) bindings[14]
                , (ImageView) bindings[15]
                , (ImageView) bindings[16]
                , (ImageView) bindings[17]
                , (ImageView) bindings[18]
                , (ImageView) bindings[19]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[9]
                , (FrameLayout) bindings[6]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view after the root's plain tag is cleared.
        setRootTag(root);
        // Leaves the flag at 1 and requests the first rebind, which only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same monitor guards the reads in hasPendingBindings and the reset in
        // executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; ViewDataBinding decides when executeBindings follows.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag means an invalidateAll has not yet been followed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps nothing and reports true for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are observed (0 was passed to the parent), so changes are never reported.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing to 0 makes hasPendingBindings false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
