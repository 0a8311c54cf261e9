/*
 * Exposes the three views of the discriminate layout, two plain ImageViews and an ImageViewTouch,
 * as public final fields that a subclass fills once after looking each up by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public abstract class ActivityDiscriminateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDiscriminateBack;
    @NonNull
    public final ImageViewTouch ivDiscriminateImg;
    @NonNull
    public final ImageView ivDiscriminateScanLine;

    /**
     * The two ImageView parameters share a type, so the back view must come first and the
     * scan-line view last, or the fields get swapped without a compile error.
     */
    public ActivityDiscriminateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDiscriminateBack, ImageViewTouch ivDiscriminateImg, ImageView ivDiscriminateScanLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDiscriminateBack = ivDiscriminateBack;
        this.ivDiscriminateImg = ivDiscriminateImg;
        this.ivDiscriminateScanLine = ivDiscriminateScanLine;
    }
}
