// Stand-in for the drawing library's pen brush: a colour, a stroke width in px and an eraser flag.
// DrawingView reads these when a stroke starts.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Color;

public class PenBrush {

    private int color = Color.BLACK;
    private float size = 5f;
    private boolean isEraser;

    public static PenBrush defaultBrush() {
        return new PenBrush();
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public float getSize() {
        return size;
    }

    public void setIsEraser(boolean isEraser) {
        this.isEraser = isEraser;
    }

    public boolean isEraser() {
        return isEraser;
    }
}
