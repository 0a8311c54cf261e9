/*
 * Resolves app directory paths, preferring external app storage when it is mounted and falling
 * back to internal files.
 */
package app.storage;

import android.text.TextUtils;

import com.blankj.utilcode.util.SDCardUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

public final class StoragePaths {

  public static String getFilesDirPath() {
    String path = null;
    final boolean isMounted = SDCardUtils.isSDCardEnableByEnvironment();
    if (isMounted) {
      final File externalFilesDir = Utils.getApp().getExternalFilesDir(null);
      path = toPath(externalFilesDir);
    }
    // toPath turns a null dir into "", so this fallback covers both unmounted external storage
    // and a null external dir.
    if (TextUtils.isEmpty(path)) {
      final File internalFilesDir = Utils.getApp().getFilesDir();
      path = toPath(internalFilesDir);
    }
    return path;
  }

  /**
   * Null becomes the empty string, never null, so results are tested with TextUtils.isEmpty.
   */
  public static String toPath(File dir) {
    return dir == null ? "" : dir.getAbsolutePath();
  }

  public static String getExternalCachePath() {
    final boolean isMounted = SDCardUtils.isSDCardEnableByEnvironment();
    // Returns "" when storage is not mounted or the external cache dir is null.
    return !isMounted ? "" : toPath(Utils.getApp().getExternalCacheDir());
  }
}
