// Stand-in for the image editor library's touch image view: the same fitted, centred image as
// ImageViewTouchBase (no gestures).
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;

public class ImageViewTouch extends ImageViewTouchBase {

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
