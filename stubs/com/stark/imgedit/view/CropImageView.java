// Stand-in for the image editor library's crop frame view. It holds a crop rect in view
// coordinates, dims everything outside it and draws a frame; the rect is set by code only
// (no dragging).
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CropImageView extends View {

    private final RectF cropRect = new RectF();
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dimPaint.setColor(Color.argb(128, 0, 0, 0));
        dimPaint.setStyle(Paint.Style.FILL);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Copies the given rect (view coordinates). */
    public void setCropRect(RectF rect) {
        if (rect == null) {
            cropRect.setEmpty();
        } else {
            cropRect.set(rect);
        }
        invalidate();
    }

    /** Returns a copy, so callers may map it in place. */
    public RectF getCropRect() {
        return new RectF(cropRect);
    }

    /**
     * ratio (width / height) <= 0 selects the whole imageRect; otherwise the largest rect of that
     * ratio centred in imageRect.
     */
    public void applyAspectRatio(RectF imageRect, float ratio) {
        if (imageRect == null) {
            return;
        }
        if (ratio <= 0 || imageRect.width() <= 0 || imageRect.height() <= 0) {
            setCropRect(imageRect);
            return;
        }
        float w = imageRect.width();
        float h = w / ratio;
        if (h > imageRect.height()) {
            h = imageRect.height();
            w = h * ratio;
        }
        float cx = imageRect.centerX();
        float cy = imageRect.centerY();
        setCropRect(new RectF(cx - w / 2f, cy - h / 2f, cx + w / 2f, cy + h / 2f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropRect.isEmpty()) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        // Dim the four bands around the crop rect.
        canvas.drawRect(0, 0, w, cropRect.top, dimPaint);
        canvas.drawRect(0, cropRect.bottom, w, h, dimPaint);
        canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, dimPaint);
        canvas.drawRect(cropRect.right, cropRect.top, w, cropRect.bottom, dimPaint);
        canvas.drawRect(cropRect, framePaint);
    }
}
