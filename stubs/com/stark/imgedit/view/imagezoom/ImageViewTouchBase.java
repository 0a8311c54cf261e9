// Stand-in for the image editor library's zoomable image view. It only shows the image fitted
// and centred (FIT_CENTER) and reports where the image sits; pinch-zoom is not implemented.
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewTouchBase extends ImageView {

    public enum DisplayType { NONE, FIT_TO_SCREEN }

    private DisplayType displayType = DisplayType.FIT_TO_SCREEN;
    private boolean scaleEnabled = true;

    public ImageViewTouchBase(Context context) {
        this(context, null);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** FIT_TO_SCREEN fits and centres the image; NONE shows it at its own size at the top left. */
    public void setDisplayType(DisplayType type) {
        displayType = type == null ? DisplayType.FIT_TO_SCREEN : type;
        if (displayType == DisplayType.FIT_TO_SCREEN) {
            setScaleType(ScaleType.FIT_CENTER);
        } else {
            setImageMatrix(new Matrix());
            setScaleType(ScaleType.MATRIX);
        }
    }

    public DisplayType getDisplayType() {
        return displayType;
    }

    /** Kept for callers; this stand-in never zooms anyway. */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /** Maps bitmap pixels to view coordinates (the image matrix plus the padding). */
    public Matrix getImageViewMatrix() {
        Matrix m = new Matrix(getImageMatrix());
        Drawable d = getDrawable();
        if (d instanceof BitmapDrawable) {
            // A BitmapDrawable may be density-scaled; go from bitmap pixels to drawable units first.
            Bitmap bm = ((BitmapDrawable) d).getBitmap();
            if (bm != null && bm.getWidth() > 0 && bm.getHeight() > 0
                    && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
                m.preScale(d.getIntrinsicWidth() / (float) bm.getWidth(),
                        d.getIntrinsicHeight() / (float) bm.getHeight());
            }
        }
        m.postTranslate(getPaddingLeft(), getPaddingTop());
        return m;
    }

    /** The shown image's rect in view coordinates; an empty rect when there is no image. */
    public RectF getBitmapRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return new RectF();
        }
        Bitmap bm = d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
        if (bm != null) {
            RectF r = new RectF(0, 0, bm.getWidth(), bm.getHeight());
            getImageViewMatrix().mapRect(r);
            return r;
        }
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        Matrix m = new Matrix(getImageMatrix());
        m.postTranslate(getPaddingLeft(), getPaddingTop());
        m.mapRect(r);
        return r;
    }
}
