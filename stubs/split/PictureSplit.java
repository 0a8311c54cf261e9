// Stand-in for a picture-split bean: one tile of a cut image (its row-major id and bitmap).
package split;

import android.graphics.Bitmap;

public class PictureSplit {
    public int id;
    public Bitmap bitmap;
}
