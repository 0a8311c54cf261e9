package stark.common.basic.utils;

import android.content.Context;

/**
 * Stand-in for the app framework's screen size helper (not served): the screen in pixels.
 */
public final class DensityUtil {

    public static int getWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
