/*
 * Abstract binding for the filter screen: a subclass finds the layout's views and passes them in,
 * and the activity uses these fields to show the image, handle back and save, and fill the filter
 * list.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds one field per view with an id in the filter layout. Each is final, marked non-null and
 * assigned once by the constructor.
 */
public abstract class ActivityFilterBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageViewTouch imageViewTouch;
    @NonNull
    public final ImageView ivFilterBack;
    @NonNull
    public final ImageView ivFilterSave;
    @NonNull
    public final StkRecycleView rvFilterList;

    /**
     * The caller must pass the views in this parameter order, since they are matched by position;
     * the first three values go unchanged to ViewDataBinding.
     */
    public ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, ImageViewTouch imageViewTouch, ImageView ivFilterBack, ImageView ivFilterSave, StkRecycleView rvFilterList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageViewTouch = imageViewTouch;
        this.ivFilterBack = ivFilterBack;
        this.ivFilterSave = ivFilterSave;
        this.rvFilterList = rvFilterList;
    }
}
