/*
 * Binds the graffiti layout, which has no variables or expressions. The id table places eleven
 * views in slots 1 to 11 of a twelve-slot array that mapBindings fills, and the private
 * constructor casts them into the base class, including a DrawingView and two SeekBars.
 * mDirtyFlags is the only state: invalidateAll sets it, executeBindings clears it.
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

import com.vilyever.drawingview.DrawingView;

import hfzz.jysd.ljbb.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityGraffitiBindingImpl extends ActivityGraffitiBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    static {
        // Slot 0 is the root; R.id.myDrawingView maps to 6, so bindings[6] is cast to DrawingView.
        sViewsWithIds.put(R.id.ivGraffitiBack, 1);
        sViewsWithIds.put(R.id.ivGraffitiSave, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.rlGraffitiView, 4);
        sViewsWithIds.put(R.id.ivGraffitiImg, 5);
        sViewsWithIds.put(R.id.myDrawingView, 6);
        sViewsWithIds.put(R.id.ivGraffitiBrush, 7);
        sViewsWithIds.put(R.id.ivGraffitiEraser, 8);
        sViewsWithIds.put(R.id.sbGraffitiBrush, 9);
        sViewsWithIds.put(R.id.sbGraffitiEraser, 10);
        sViewsWithIds.put(R.id.rvColorList, 11);
    }

    /**
     * All bits set until invalidateAll in the constructor writes 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityGraffitiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus eleven ids, the highest being rvColorList at 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12,
                null, sViewsWithIds));
    }

    private ActivityGraffitiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five ImageView slots go in the order 1, 7, 8, 5, 2, which by the id table is back,
        // brush, eraser, img and save, and the two SeekBars follow as 9 then 10, brush before
        // eraser; any swap within a type compiles but misroutes a view.
        super(bindingComponent, root, 0
                , (StkEvent1Container) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[5]
                , (ImageView) bindings[2]
                , (DrawingView) bindings[6]
                , (StkRelativeLayout) bindings[4]
                , (StkRecycleView) bindings[11]
                , (SeekBar) bindings[9]
                , (SeekBar) bindings[10]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding after clearing its layout tag; the root must be a
        // StkLinearLayout for that cast to pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Shares a lock with hasPendingBindings and executeBindings so the flag is read and
            // reset consistently.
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
        // No variables exist, so the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, zeroing the flags ends the pass.
            mDirtyFlags = 0;
        }
    }
}
