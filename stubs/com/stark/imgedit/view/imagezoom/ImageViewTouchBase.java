// Stand-in for the image editor library's zoomable image view. It only shows the image fitted
// and centred (FIT_CENTER) and reports where the image sits; pinch-zoom is not implemented.
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewTouchBase extends ImageView {

    public enum DisplayType { NONE, FIT_TO_SCREEN }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** FIT_TO_SCREEN fits and centres the image; NONE shows it at its own size at the top left. */
    public void setDisplayType(DisplayType type) {
        setImageMatrix(new Matrix());
        setScaleType(type == DisplayType.FIT_TO_SCREEN ? ScaleType.FIT_CENTER : ScaleType.MATRIX);
    }

    /** Kept for callers; this stand-in never zooms anyway. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** Maps bitmap pixels to view coordinates (the image matrix plus the padding). */
    public Matrix getImageViewMatrix() {
        Matrix m = new Matrix(getImageMatrix());
        BitmapDrawable d = (BitmapDrawable) getDrawable();
        // A BitmapDrawable may be density-scaled; go from bitmap pixels to drawable units first.
        m.preScale(d.getIntrinsicWidth() / (float) d.getBitmap().getWidth(),
                d.getIntrinsicHeight() / (float) d.getBitmap().getHeight());
        m.postTranslate(getPaddingLeft(), getPaddingTop());
        return m;
    }

    /** The shown image's rect in view coordinates. */
    public RectF getBitmapRect() {
        Bitmap bm = ((BitmapDrawable) getDrawable()).getBitmap();
        RectF r = new RectF(0, 0, bm.getWidth(), bm.getHeight());
        getImageViewMatrix().mapRect(r);
        return r;
    }
}
