/*
 * Builds the shoot binding. The id table assigns seven views slots 1 to 7 in an order different
 * from the parent's fields, mapBindings fills an 8-slot array from the inflated root, and the
 * private constructor casts and reorders the slots into the parent's parameters. Afterwards,
 * mDirtyFlags is the only state: invalidateAll sets it and executeBindings clears it, binding no
 * values.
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

import com.otaliastudios.cameraview.CameraView;

import hfzz.jysd.ljbb.R;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityShootBindingImpl extends ActivityShootBinding {

    /**
     * tvShootBack takes slot 1 and cameraView slot 4, while slot 0 is left for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    static {
        sViewsWithIds.put(R.id.tvShootBack, 1);
        sViewsWithIds.put(R.id.tvShootTitle, 2);
        sViewsWithIds.put(R.id.ivShootFlash, 3);
        sViewsWithIds.put(R.id.cameraView, 4);
        sViewsWithIds.put(R.id.tvShootAlbum, 5);
        sViewsWithIds.put(R.id.ivShootStart, 6);
        sViewsWithIds.put(R.id.tvShootReversal, 7);
    }

    /**
     * All bits set at first; the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityShootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one root slot plus the seven ids in sViewsWithIds, so adding an id means raising
        // it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                null, sViewsWithIds));
    }

    /**
     * Worked case: cameraView was put at slot 4 and is the first view argument, so bindings[4]
     * comes first. tvShootBack, at slot 1, is the fifth argument. Slot 0 must be a
     * StkLinearLayout.
     */
    private ActivityShootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CameraView) bindings[4]
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view once the root's plain tag is cleared.
        setRootTag(root);
        // Starts the pending state at 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock that hasPendingBindings and executeBindings also take.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and schedules, rather than performs, executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a requested rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id; no value is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so no change triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; views are left as they are.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
