package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds one field per view with an id in the puzzle layout. Each is final, marked non-null and
 * assigned once by the constructor.
 */
public abstract class ActivitySplitBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final ImageView ivSplitBack;
    @NonNull
    public final ImageView ivSplitSave;
    @NonNull
    public final PuzzleView puzzleView;
    @NonNull
    public final StkRecycleView rvSplitLayout;

    /**
     * Parameter order is positional; the subclass passes bindings slots 3, 1, 2, 4 and 5 to
     * match it.
     */
    public ActivitySplitBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container event1Container, ImageView ivSplitBack, ImageView ivSplitSave, PuzzleView puzzleView, StkRecycleView rvSplitLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.ivSplitBack = ivSplitBack;
        this.ivSplitSave = ivSplitSave;
        this.puzzleView = puzzleView;
        this.rvSplitLayout = rvSplitLayout;
    }
}
