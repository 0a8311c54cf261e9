// Stand-in for the camera library's selector helpers (a device, not rebuilt): maxArea(area) keeps
// sizes of at most that area, withFilter keeps what the filter accepts, and(...) keeps what all
// keep.
package com.otaliastudios.cameraview.size;

import java.util.ArrayList;
import java.util.List;

public class SizeSelectors {
    public interface Filter {
        boolean accepts(Size size);
    }

    public static SizeSelector withFilter(Filter filter) {
        return source -> {
            List<Size> kept = new ArrayList<>();
            for (Size size : source) {
                if (filter.accepts(size)) {
                    kept.add(size);
                }
            }
            return kept;
        };
    }

    public static SizeSelector maxArea(int area) {
        return withFilter(size -> size.getWidth() * size.getHeight() <= area);
    }

    public static SizeSelector and(SizeSelector... selectors) {
        return source -> {
            List<Size> kept = source;
            for (SizeSelector selector : selectors) {
                kept = selector.select(kept);
            }
            return kept;
        };
    }
}
