/*
 * Binds the edit tab's layout by finding its views once at construction: a scroll view root, nine
 * tool and record text buttons, a record list with its empty-state image, and two event
 * containers. No variables or observables are declared, so rebinding only sets and clears one
 * dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import hfzz.jysd.ljbb.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentEditBindingImpl extends FragmentEditBinding  {

    /**
     * Slot numbers follow the order in which the ids are put here, 1 to 13, with slot 0 left for
     * the root scroll view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.tvEditGraffiti, 2);
        sViewsWithIds.put(R.id.tvEditCorp, 3);
        sViewsWithIds.put(R.id.tvEditSplit, 4);
        sViewsWithIds.put(R.id.tvEditCut, 5);
        sViewsWithIds.put(R.id.tvEditFilter, 6);
        sViewsWithIds.put(R.id.tvEditSticker, 7);
        sViewsWithIds.put(R.id.tvEditText, 8);
        sViewsWithIds.put(R.id.tvEditBackground, 9);
        sViewsWithIds.put(R.id.tvEditRecord, 10);
        sViewsWithIds.put(R.id.rvRecordList, 11);
        sViewsWithIds.put(R.id.ivRecordNoData, 12);
        sViewsWithIds.put(R.id.container5, 13);
    }

    public FragmentEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover the root and the thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each cast
        // names the slot of its own id. For example, the record list is in slot 11 but is the
        // fourth argument.
        super(bindingComponent, root, 0
            , (StkEvent1Container) bindings[1]
            , (StkEvent5Container) bindings[13]
            , (ImageView) bindings[12]
            , (StkRecycleView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once for the new
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass; hasPendingBindings then reports false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
