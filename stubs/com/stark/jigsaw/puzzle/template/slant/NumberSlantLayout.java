// Stand-in for the jigsaw library's NumberSlantLayout: a layout whose areas are split along
// slanted lines, remembering which theme (variant) of its piece count it is.
package com.stark.jigsaw.puzzle.template.slant;

import com.stark.jigsaw.puzzle.PuzzleLayout;

import java.util.List;

public class NumberSlantLayout extends PuzzleLayout {
    private final int theme;

    public NumberSlantLayout(List<float[]> areas, int theme) {
        super(areas);
        this.theme = theme;
    }

    public int getTheme() {
        return theme;
    }
}
