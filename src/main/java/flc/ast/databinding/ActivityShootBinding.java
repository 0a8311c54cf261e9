/*
 * Gives typed access to seven views of the shoot layout: a CameraView from
 * com.otaliastudios.cameraview, two ImageViews and four TextViews. A concrete subclass finds them
 * and passes them in through the constructor once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

/**
 * Holds one field per view with an id in the shoot layout. Each is final, marked non-null and
 * assigned once by the constructor.
 */
public abstract class ActivityShootBinding extends ViewDataBinding {
    /**
     * Typed as the camera library's CameraView, so callers use its API on this field without a
     * cast.
     */
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final ImageView ivShootFlash;
    @NonNull
    public final ImageView ivShootStart;
    @NonNull
    public final TextView tvShootAlbum;
    @NonNull
    public final TextView tvShootBack;
    @NonNull
    public final TextView tvShootReversal;
    @NonNull
    public final TextView tvShootTitle;

    /**
     * Passes the component, root and observed-field count to ViewDataBinding, then stores the
     * camera view, the two ImageViews and the four TextViews in parameter order. The TextViews
     * share a type, so a swapped argument still compiles.
     */
    public ActivityShootBinding(Object _bindingComponent, View _root, int _localFieldCount, CameraView cameraView, ImageView ivShootFlash, ImageView ivShootStart, TextView tvShootAlbum, TextView tvShootBack, TextView tvShootReversal, TextView tvShootTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraView = cameraView;
        this.ivShootFlash = ivShootFlash;
        this.ivShootStart = ivShootStart;
        this.tvShootAlbum = tvShootAlbum;
        this.tvShootBack = tvShootBack;
        this.tvShootReversal = tvShootReversal;
        this.tvShootTitle = tvShootTitle;
    }
}
