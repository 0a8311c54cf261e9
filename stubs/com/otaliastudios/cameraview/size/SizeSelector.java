// Stand-in for the camera library's size selector (a device, not rebuilt): picks from offered sizes.
package com.otaliastudios.cameraview.size;

import java.util.List;

public interface SizeSelector {
    List<Size> select(List<Size> source);
}
