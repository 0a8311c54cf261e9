/*
 * Abstract binding for the graffiti screen: a subclass finds the layout's views and passes them
 * in, and the activity reaches them through these fields. The screen combines an image view, a
 * drawing view from the vilyever DrawingView library inside a relative layout, brush and eraser
 * buttons, each with its own seek bar, and a color list. A view's type here has to match the
 * layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds one field per view with an id in the graffiti layout. Each is final, marked non-null and
 * assigned once by the constructor.
 */
public abstract class ActivityGraffitiBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivGraffitiBack;
    @NonNull
    public final ImageView ivGraffitiBrush;
    @NonNull
    public final ImageView ivGraffitiEraser;
    @NonNull
    public final ImageView ivGraffitiImg;
    @NonNull
    public final ImageView ivGraffitiSave;
    /**
     * The drawing surface comes from the DrawingView library rather than the platform, so its
     * drawing calls are that library's API.
     */
    @NonNull
    public final DrawingView myDrawingView;
    @NonNull
    public final StkRelativeLayout rlGraffitiView;
    @NonNull
    public final StkRecycleView rvColorList;
    /**
     * Two separate seek bars, one for the brush and one for the eraser, so each can keep its own
     * value.
     */
    @NonNull
    public final SeekBar sbGraffitiBrush;
    @NonNull
    public final SeekBar sbGraffitiEraser;

    /**
     * Eleven views follow the three ViewDataBinding values; they are matched by position, so the
     * caller must keep this order, which is alphabetical after container.
     */
    public ActivityGraffitiBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, ImageView ivGraffitiBack, ImageView ivGraffitiBrush, ImageView ivGraffitiEraser, ImageView ivGraffitiImg, ImageView ivGraffitiSave, DrawingView myDrawingView, StkRelativeLayout rlGraffitiView, StkRecycleView rvColorList, SeekBar sbGraffitiBrush, SeekBar sbGraffitiEraser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivGraffitiBack = ivGraffitiBack;
        this.ivGraffitiBrush = ivGraffitiBrush;
        this.ivGraffitiEraser = ivGraffitiEraser;
        this.ivGraffitiImg = ivGraffitiImg;
        this.ivGraffitiSave = ivGraffitiSave;
        this.myDrawingView = myDrawingView;
        this.rlGraffitiView = rlGraffitiView;
        this.rvColorList = rvColorList;
        this.sbGraffitiBrush = sbGraffitiBrush;
        this.sbGraffitiEraser = sbGraffitiEraser;
    }
}
