/*
 * Exposes the six views of the crop layout as public final fields that a subclass fills once from
 * a view lookup by id. Among them are two image views of different types, a CropImageView and an
 * ImageViewTouch, plus back and save ImageViews and a list.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityCropBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final CropImageView cropImgView;
    @NonNull
    public final ImageViewTouch imageViewTouch;
    @NonNull
    public final ImageView ivCropBack;
    @NonNull
    public final ImageView ivCropSave;
    @NonNull
    public final StkRecycleView rvCropList;

    /**
     * Stores each view after handing component, root and field count to ViewDataBinding; the two
     * ImageView parameters share a type, so callers must keep back before save.
     */
    public ActivityCropBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, CropImageView cropImgView, ImageViewTouch imageViewTouch, ImageView ivCropBack, ImageView ivCropSave, StkRecycleView rvCropList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.cropImgView = cropImgView;
        this.imageViewTouch = imageViewTouch;
        this.ivCropBack = ivCropBack;
        this.ivCropSave = ivCropSave;
        this.rvCropList = rvCropList;
    }
}
