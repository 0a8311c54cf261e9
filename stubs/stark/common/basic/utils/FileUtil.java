package stark.common.basic.utils;

import com.blankj.utilcode.util.SDCardUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the app framework's file helper (not served).
 */
public final class FileUtil {
    private static final AtomicLong LAST_STAMP = new AtomicLong();

    /**
     * A new path under the app's files folder (external when mounted, as StoragePaths), in dir,
     * named by a time stamp that never repeats, so saves in one millisecond stay apart.
     */
    public static String generateFilePath(String dir, String ext) {
        File filesDir = SDCardUtils.isSDCardEnableByEnvironment() ? Utils.getApp().getExternalFilesDir(null) : null;
        if (filesDir == null) {
            filesDir = Utils.getApp().getFilesDir();
        }
        File folder = new File(filesDir.getAbsolutePath() + dir);
        folder.mkdirs();
        long stamp = LAST_STAMP.updateAndGet(last -> Math.max(last + 1, System.currentTimeMillis()));
        return new File(folder, stamp + ext).getPath();
    }
}
