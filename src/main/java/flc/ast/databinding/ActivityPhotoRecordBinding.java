/*
 * Typed view holder for the photo record layout. Its five public fields hold the container, three
 * ImageViews and a StkRecycleView. A concrete subclass finds the views from the inflated root and
 * passes them in once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds one final, non-null-annotated field per view with an id in the photo record layout, each
 * assigned once.
 */
public abstract class ActivityPhotoRecordBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivPhotoRecordBack;
    @NonNull
    public final ImageView ivPhotoRecordClear;
    @NonNull
    public final ImageView ivPhotoRecordNoData;
    @NonNull
    public final StkRecycleView rvRecordList;

    /**
     * Hands the component, root and observed-field count to ViewDataBinding, then copies each view
     * into its same-named field. The three ImageView parameters share a type, so swapping two of
     * them still compiles but wires the wrong view.
     */
    public ActivityPhotoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, ImageView ivPhotoRecordBack, ImageView ivPhotoRecordClear, ImageView ivPhotoRecordNoData, StkRecycleView rvRecordList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivPhotoRecordBack = ivPhotoRecordBack;
        this.ivPhotoRecordClear = ivPhotoRecordClear;
        this.ivPhotoRecordNoData = ivPhotoRecordNoData;
        this.rvRecordList = rvRecordList;
    }
}
