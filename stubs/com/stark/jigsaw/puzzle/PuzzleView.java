// Stand-in for the jigsaw library's PuzzleView: draws a PuzzleLayout on a white ground, each piece
// centre-cropped into its area (areas without a piece in light grey), with thin white gaps.
package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends View {
    private final List<Bitmap> pieces = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint gapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PuzzleLayout puzzleLayout;

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gapPaint.setColor(Color.WHITE);
        gapPaint.setStyle(Paint.Style.STROKE);
        gapPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /** Shows the layout with no pieces in it. */
    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        this.puzzleLayout = puzzleLayout;
        pieces.clear();
        invalidate();
    }

    /** Puts the bitmaps into the next free areas, in order. */
    public void addPieces(List<Bitmap> bitmaps) {
        pieces.addAll(bitmaps);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        if (puzzleLayout == null) {
            return;
        }
        float w = getWidth(), h = getHeight();
        RectF box = new RectF();
        for (int i = 0; i < puzzleLayout.getAreaCount(); i++) {
            Path path = puzzleLayout.getAreaPath(i, w, h);
            Bitmap piece = i < pieces.size() ? pieces.get(i) : null;
            if (piece == null) {
                paint.setColor(Color.LTGRAY);
                canvas.drawPath(path, paint);
                continue;
            }
            path.computeBounds(box, true);
            float scale = Math.max(box.width() / piece.getWidth(), box.height() / piece.getHeight());
            int sw = Math.round(box.width() / scale), sh = Math.round(box.height() / scale);
            int sl = (piece.getWidth() - sw) / 2, st = (piece.getHeight() - sh) / 2;
            canvas.save();
            canvas.clipPath(path);
            canvas.drawBitmap(piece, new Rect(sl, st, sl + sw, st + sh), box, paint);
            canvas.restore();
        }
        for (int i = 0; i < puzzleLayout.getAreaCount(); i++) {
            canvas.drawPath(puzzleLayout.getAreaPath(i, w, h), gapPaint);
        }
    }
}
