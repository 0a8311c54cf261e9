// Stand-in for the jigsaw library's PuzzleLayout: the areas of a puzzle as quadrilaterals whose
// corners are fractions (0..1) of the view, so slanted areas are possible too.
package com.stark.jigsaw.puzzle;

import android.graphics.Path;

import java.util.List;

public class PuzzleLayout {
    /** Each area is {x0, y0, x1, y1, x2, y2, x3, y3}, its corners in order around it. */
    private final List<float[]> areas;

    public PuzzleLayout(List<float[]> areas) {
        this.areas = areas;
    }

    public int getAreaCount() {
        return areas.size();
    }

    /** The outline of area i in a view of w x h pixels. */
    public Path getAreaPath(int i, float w, float h) {
        float[] a = areas.get(i);
        Path path = new Path();
        path.moveTo(a[0] * w, a[1] * h);
        for (int k = 2; k < a.length; k += 2) {
            path.lineTo(a[k] * w, a[k + 1] * h);
        }
        path.close();
        return path;
    }
}
