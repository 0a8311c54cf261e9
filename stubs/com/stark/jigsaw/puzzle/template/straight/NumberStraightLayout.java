// Stand-in for the jigsaw library's NumberStraightLayout: a layout of upright rectangles,
// remembering which theme (variant) of its piece count it is.
package com.stark.jigsaw.puzzle.template.straight;

import com.stark.jigsaw.puzzle.PuzzleLayout;

import java.util.List;

public class NumberStraightLayout extends PuzzleLayout {
    private final int theme;

    public NumberStraightLayout(List<float[]> areas, int theme) {
        super(areas);
        this.theme = theme;
    }

    public int getTheme() {
        return theme;
    }
}
