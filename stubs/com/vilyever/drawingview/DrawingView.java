// Stand-in for the drawing library's view. Touch strokes (DOWN/MOVE/UP) are recorded with the
// brush's colour, size and eraser flag at the time the stroke starts, and drawn into the view's
// own transparent layer bitmap. Eraser strokes clear that layer (PorterDuff CLEAR), so whatever
// lies under the view shows again. No undo/redo.
package com.vilyever.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vilyever.drawingview.brush.drawing.PenBrush;

import java.util.ArrayList;
import java.util.List;

public class DrawingView extends View {

    /** One recorded stroke: its path and the paint made from the brush when it started. */
    private static class Stroke {
        final Path path = new Path();
        final Paint paint;

        Stroke(Paint paint) {
            this.paint = paint;
        }
    }

    private final List<Stroke> strokes = new ArrayList<>();
    private PenBrush brush = PenBrush.defaultBrush();
    private Stroke current;
    private float lastX;
    private float lastY;
    private Bitmap layer;
    private Canvas layerCanvas;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Later changes to the brush apply to strokes started after them. */
    public void setBrush(PenBrush brush) {
        this.brush = brush == null ? PenBrush.defaultBrush() : brush;
    }

    private Paint paintFromBrush() {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setStrokeJoin(Paint.Join.ROUND);
        p.setStrokeWidth(brush.getSize());
        if (brush.isEraser()) {
            p.setColor(Color.BLACK);
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            p.setColor(brush.getColor());
        }
        return p;
    }

    /** Makes sure the layer exists for the current size, redrawing recorded strokes if new. */
    private boolean ensureLayer() {
        int w = getWidth();
        int h = getHeight();
        if (w <= 0 || h <= 0) {
            return false;
        }
        if (layer == null || layer.getWidth() != w || layer.getHeight() != h) {
            layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            layerCanvas = new Canvas(layer);
            for (Stroke s : strokes) {
                layerCanvas.drawPath(s.path, s.paint);
            }
        }
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ensureLayer();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                current = new Stroke(paintFromBrush());
                current.path.moveTo(x, y);
                current.path.lineTo(x, y);
                strokes.add(current);
                if (ensureLayer()) {
                    // A tap alone leaves a dot.
                    Path dot = new Path();
                    dot.moveTo(x, y);
                    dot.lineTo(x, y);
                    layerCanvas.drawPath(dot, current.paint);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (current == null) {
                    return false;
                }
                if (x != lastX || y != lastY) {
                    current.path.lineTo(x, y);
                    if (ensureLayer()) {
                        Path seg = new Path();
                        seg.moveTo(lastX, lastY);
                        seg.lineTo(x, y);
                        layerCanvas.drawPath(seg, current.paint);
                    }
                    lastX = x;
                    lastY = y;
                }
                if (event.getActionMasked() != MotionEvent.ACTION_MOVE) {
                    current = null;
                }
                invalidate();
                return true;
            }
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (ensureLayer()) {
            canvas.drawBitmap(layer, 0, 0, null);
        }
    }
}
