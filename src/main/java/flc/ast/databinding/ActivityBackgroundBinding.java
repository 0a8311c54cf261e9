/*
 * Exposes the seven views of the background layout as public final fields, so a screen reads them
 * directly instead of calling findViewById. A subclass constructor looks each view up by id and
 * passes it in once; ViewDataBinding supplies the rebind machinery.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityBackgroundBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageViewTouch imageViewTouch;
    @NonNull
    public final ImageView ivBackgroundBack;
    @NonNull
    public final ImageView ivBackgroundSave;
    @NonNull
    public final StkRelativeLayout rlBackgroundView;
    @NonNull
    public final StkRecycleView rvColorList;
    @NonNull
    public final SeekBar sbBackground;

    /**
     * Forwards component, root and field count to ViewDataBinding, then stores each view. Callers
     * must pass views in exactly this parameter order: the two ImageView parameters share a type,
     * so swapping back and save would still compile but wire the wrong buttons.
     */
    public ActivityBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, ImageViewTouch imageViewTouch, ImageView ivBackgroundBack, ImageView ivBackgroundSave, StkRelativeLayout rlBackgroundView, StkRecycleView rvColorList, SeekBar sbBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageViewTouch = imageViewTouch;
        this.ivBackgroundBack = ivBackgroundBack;
        this.ivBackgroundSave = ivBackgroundSave;
        this.rlBackgroundView = rlBackgroundView;
        this.rvColorList = rvColorList;
        this.sbBackground = sbBackground;
    }
}
