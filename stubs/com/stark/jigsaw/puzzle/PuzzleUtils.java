// Stand-in for the jigsaw library's PuzzleUtils: builds the layouts offered for a piece count.
// Type 0 (slant, 2 or 3 pieces): strips split by slanted lines, themes 0 upright "/", 1 lying,
// 2 upright "\". Type 1 (straight, 2 to 9 pieces): themes 0 a grid by rows, 1 a grid by columns,
// 2 a large first piece on top with the rest in a grid below.
package com.stark.jigsaw.puzzle;

import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

public class PuzzleUtils {
    private static final int THEMES = 3;

    public static List<PuzzleLayout> getPuzzleLayouts(int count) {
        List<PuzzleLayout> layouts = new ArrayList<>();
        if (count == 2 || count == 3) {
            for (int theme = 0; theme < THEMES; theme++) {
                layouts.add(getPuzzleLayout(0, count, theme));
            }
        }
        if (count >= 2 && count <= 9) {
            for (int theme = 0; theme < THEMES; theme++) {
                layouts.add(getPuzzleLayout(1, count, theme));
            }
        }
        return layouts;
    }

    /** Type 0 slant (falls back to straight for counts other than 2 or 3), 1 straight. */
    public static PuzzleLayout getPuzzleLayout(int type, int count, int theme) {
        theme = Math.floorMod(theme, THEMES);
        if (type == 0 && (count == 2 || count == 3)) {
            return new NumberSlantLayout(slant(count, theme), theme);
        }
        List<float[]> areas = new ArrayList<>();
        if (theme == 2 && count > 1) {
            areas.add(rect(0, 0, 1, 0.6f));
            grid(areas, 0, 0.6f, 1, 1, count - 1, true);
        } else {
            grid(areas, 0, 0, 1, 1, count, theme == 0);
        }
        return new NumberStraightLayout(areas, theme);
    }

    /** count strips whose inner borders lean by 0.1 of the view. */
    private static List<float[]> slant(int count, int theme) {
        float lean = theme == 2 ? -0.1f : 0.1f;
        List<float[]> areas = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            float a0 = border(i, count, lean), a1 = border(i + 1, count, lean);
            float b0 = border(i, count, -lean), b1 = border(i + 1, count, -lean);
            float[] q = {a0, 0, a1, 0, b1, 1, b0, 1};
            if (theme == 1) {
                q = new float[]{0, a0, 1, b0, 1, b1, 0, a1};
            }
            areas.add(q);
        }
        return areas;
    }

    private static float border(int k, int count, float lean) {
        return k == 0 || k == count ? (float) k / count : (float) k / count + lean;
    }

    /** Fills the box with count rectangles in rows (byRows) or columns, spread as evenly as can be. */
    private static void grid(List<float[]> out, float l, float t, float r, float b, int count, boolean byRows) {
        int lines = Math.max(1, Math.round((float) Math.sqrt(count)));
        for (int i = 0; i < lines; i++) {
            int n = count / lines + (i < count % lines ? 1 : 0);
            for (int j = 0; j < n; j++) {
                float u0 = (float) i / lines, u1 = (float) (i + 1) / lines;
                float v0 = (float) j / n, v1 = (float) (j + 1) / n;
                if (byRows) {
                    out.add(rect(l + (r - l) * v0, t + (b - t) * u0, l + (r - l) * v1, t + (b - t) * u1));
                } else {
                    out.add(rect(l + (r - l) * u0, t + (b - t) * v0, l + (r - l) * u1, t + (b - t) * v1));
                }
            }
        }
    }

    private static float[] rect(float l, float t, float r, float b) {
        return new float[]{l, t, r, t, r, b, l, b};
    }
}
