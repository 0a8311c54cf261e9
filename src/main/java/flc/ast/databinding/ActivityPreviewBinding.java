/*
 * Typed view holder for the preview layout: a container and two ImageViews, filled once by a
 * concrete subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Holds one final, non-null-annotated field per view with an id in the preview layout, each
 * assigned once.
 */
public abstract class ActivityPreviewBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivPreviewBack;
    @NonNull
    public final ImageView ivPreviewImg;

    /**
     * Hands the component, root and observed-field count to ViewDataBinding, then stores the
     * container, back image and preview image in that positional order.
     */
    public ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, ImageView ivPreviewBack, ImageView ivPreviewImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivPreviewBack = ivPreviewBack;
        this.ivPreviewImg = ivPreviewImg;
    }
}
