package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Stand-in for the app framework's Uri helper (not served): a file path as a file Uri.
 */
public final class UriUtil {

    public static Uri path2Uri(Context context, String path) {
        return Uri.fromFile(new File(path));
    }
}
