/*
 * Exposes the five views of the home result layout as public final fields that a subclass fills
 * once from an id lookup. Two are TextViews, back and share, whose parameter order must hold since
 * a swap would compile silently.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityHomeResultBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageViewTouch imageViewTouch;
    @NonNull
    public final ImageView ivHomeResultSave;
    @NonNull
    public final TextView tvHomeResultBack;
    @NonNull
    public final TextView tvHomeResultShare;

    /**
     * Hands component, root and field count to ViewDataBinding, then stores each view;
     * tvHomeResultBack must precede tvHomeResultShare.
     */
    public ActivityHomeResultBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, ImageViewTouch imageViewTouch, ImageView ivHomeResultSave, TextView tvHomeResultBack, TextView tvHomeResultShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageViewTouch = imageViewTouch;
        this.ivHomeResultSave = ivHomeResultSave;
        this.tvHomeResultBack = tvHomeResultBack;
        this.tvHomeResultShare = tvHomeResultShare;
    }
}
