/*
 * Base of the sticker screen's binding: ActivityStickerBindingImpl looks the views up by id and
 * passes them in, and this constructor hands the root to ViewDataBinding before storing each view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds one field per view with an id in the sticker layout. Each is final, marked non-null and
 * assigned once by the constructor.
 */
public abstract class ActivityStickerBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final ImageViewTouch imageViewTouch;
    @NonNull
    public final ImageView ivStickerBack;
    @NonNull
    public final ImageView ivStickerSave;
    @NonNull
    public final StickerView stickerEditView;
    @NonNull
    public final StkRelativeLayout stickerImgContainer;
    @NonNull
    public final StkRecycleView stickerRecycler;

    /**
     * Parameters follow the fields' alphabetical order rather than layout order. ivStickerBack and
     * ivStickerSave share a type, so passing them swapped still compiles but wires back and save
     * the other way round. ActivityStickerBindingImpl passes 0 as _localFieldCount because nothing
     * observable is bound.
     */
    public ActivityStickerBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container event1Container, ImageViewTouch imageViewTouch, ImageView ivStickerBack, ImageView ivStickerSave, StickerView stickerEditView, StkRelativeLayout stickerImgContainer, StkRecycleView stickerRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.imageViewTouch = imageViewTouch;
        this.ivStickerBack = ivStickerBack;
        this.ivStickerSave = ivStickerSave;
        this.stickerEditView = stickerEditView;
        this.stickerImgContainer = stickerImgContainer;
        this.stickerRecycler = stickerRecycler;
    }
}
