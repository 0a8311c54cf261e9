/*
 * Typed view holder for the picture selection layout: a container, back and next ImageViews, a
 * StkRecycleView list, and the TextViews tvSelPictureCount and tvSelPictureNoData. A concrete
 * subclass supplies all six views through the constructor, and the fields stay fixed after that.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds one final, non-null-annotated field per view with an id in the picture selection
 * layout, each assigned once.
 */
public abstract class ActivitySelPictureBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivSelPictureBack;
    @NonNull
    public final ImageView ivSelPictureNext;
    @NonNull
    public final StkRecycleView rvSelPictureList;
    @NonNull
    public final TextView tvSelPictureCount;
    @NonNull
    public final TextView tvSelPictureNoData;

    /**
     * Passes the component, root and observed-field count to ViewDataBinding, then copies the six
     * views into their fields in parameter order. The two ImageView parameters and the two
     * TextView parameters are interchangeable to the compiler, so their order matters.
     */
    public ActivitySelPictureBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, ImageView ivSelPictureBack, ImageView ivSelPictureNext, StkRecycleView rvSelPictureList, TextView tvSelPictureCount, TextView tvSelPictureNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivSelPictureBack = ivSelPictureBack;
        this.ivSelPictureNext = ivSelPictureNext;
        this.rvSelPictureList = rvSelPictureList;
        this.tvSelPictureCount = tvSelPictureCount;
        this.tvSelPictureNoData = tvSelPictureNoData;
    }
}
