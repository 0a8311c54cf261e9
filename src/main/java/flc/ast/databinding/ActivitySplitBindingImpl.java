/*
 * Binds the puzzle screen's layout. A static table maps five view ids to slots 1 to 5, and
 * mapBindings fills an array with the root at slot 0 and those views in their slots. The private
 * constructor casts the array into the parent's fields. No binding variable is stored, so the only
 * state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reports it, and executeBindings
 * clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.jigsaw.puzzle.PuzzleView;

import hfzz.jysd.ljbb.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivitySplitBindingImpl extends ActivitySplitBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Static blocks run in source order, so the table exists before the next block fills it.
        sViewsWithIds = new SparseIntArray();
    }

    static {
        // Slots must stay between 1 and 5, below the array size of 6, because slot 0 holds the
        // root.
        sViewsWithIds.put(R.id.ivSplitBack, 1);
        sViewsWithIds.put(R.id.ivSplitSave, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.puzzleView, 4);
        sViewsWithIds.put(R.id.rvSplitLayout, 5);
    }

    /**
     * Starts at -1, all bits set, so bindings count as pending until executeBindings first clears
     * them.
     */
    public long mDirtyFlags = -1L;

    public ActivitySplitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus five id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                null, sViewsWithIds));
    }

    private ActivitySplitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are ordered by the parent constructor's parameters, not by slot.
        super(bindingComponent, root, 0
                , (StkEvent1Container) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (PuzzleView) bindings[4]
                , (StkRecycleView) bindings[5]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, after the line above cleared the root's own tag.
        setRootTag(root);
        // The shown base's requestRebind calls executeBindings at once, so the flags are 0 when
        // the constructor returns.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any variableId, though the value is dropped.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
