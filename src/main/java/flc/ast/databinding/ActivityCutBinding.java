/*
 * Abstract binding for the cut screen, whose subclass finds the layout's views and passes them to
 * this constructor. The activity then reaches each view through these fields. A view's type here
 * has to match the layout, so changing one means changing both.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import flc.ast.utils.MyCropImageView;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Holds one field per view with an id in the cut layout. Each is final, marked non-null and
 * assigned once by the constructor.
 */
public abstract class ActivityCutBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final MyCropImageView cropImgView;
    @NonNull
    public final ImageViewTouch imageViewTouch;
    @NonNull
    public final ImageView ivCutBack;
    @NonNull
    public final ImageView ivCutFour;
    @NonNull
    public final ImageView ivCutNine;
    @NonNull
    public final ImageView ivCutSave;

    /**
     * Views are matched by position, not by name, so the subclass's arguments must follow this
     * parameter order; the first three values go straight to ViewDataBinding.
     */
    public ActivityCutBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, MyCropImageView cropImgView, ImageViewTouch imageViewTouch, ImageView ivCutBack, ImageView ivCutFour, ImageView ivCutNine, ImageView ivCutSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.cropImgView = cropImgView;
        this.imageViewTouch = imageViewTouch;
        this.ivCutBack = ivCutBack;
        this.ivCutFour = ivCutFour;
        this.ivCutNine = ivCutNine;
        this.ivCutSave = ivCutSave;
    }
}
