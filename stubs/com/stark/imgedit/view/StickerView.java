// Stand-in for the image editor library's sticker view. Each added bitmap is scaled to fit at
// most half the view, centred, and shifted a little from the previous sticker; a frame is drawn
// around each one while the help tool flag is on. No dragging, rotating or deleting.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {

    private final List<Bitmap> stickers = new ArrayList<>();
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showHelpTool = true;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void addSticker(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        stickers.add(bitmap);
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        showHelpTool = show;
        invalidate();
    }

    /** Where sticker i is drawn: fitted into half the view, centred, offset by 20dp per index. */
    private RectF stickerRect(Bitmap bm, int i) {
        float maxW = getWidth() / 2f;
        float maxH = getHeight() / 2f;
        float scale = Math.min(1f, Math.min(maxW / bm.getWidth(), maxH / bm.getHeight()));
        float w = bm.getWidth() * scale;
        float h = bm.getHeight() * scale;
        float step = 20 * getResources().getDisplayMetrics().density;
        // Offsets wrap so stickers stay near the centre.
        float off = (i % 5) * step;
        float cx = getWidth() / 2f + off;
        float cy = getHeight() / 2f + off;
        return new RectF(cx - w / 2f, cy - h / 2f, cx + w / 2f, cy + h / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        for (int i = 0; i < stickers.size(); i++) {
            Bitmap bm = stickers.get(i);
            RectF dst = stickerRect(bm, i);
            canvas.drawBitmap(bm, null, dst, bitmapPaint);
            if (showHelpTool) {
                canvas.drawRect(dst, framePaint);
            }
        }
    }
}
