package app.storage;

import android.text.TextUtils;

import com.blankj.utilcode.util.k_2;
import com.blankj.utilcode.util.o_2;

import java.io.File;

public final class StoragePaths {

  public static final int ZERO = 0;

  static {
    char separatorChar = File.separatorChar;
  }

  public static String getFilesDirPath() {
    String path = null;
    final boolean isMounted = o_2.h();
    if (isMounted) {
      final File externalFilesDir = k_2.a().getExternalFilesDir(null);
      path = toPath(externalFilesDir);
    }
    // toPath turns a null dir into "", so this fallback covers both o_2.h() returning false and a
    // null external dir.
    if (TextUtils.isEmpty(path)) {
      final File internalFilesDir = k_2.a().getFilesDir();
      path = toPath(internalFilesDir);
    }
    return path;
  }

  public static String toPath(File dir) {
    // Never returns null. A null dir yields an empty string, so callers test the result with
    // TextUtils.isEmpty.
    return dir == null ? "" : dir.getAbsolutePath();
  }

  public static String getExternalCachePath() {
    final boolean isMounted = o_2.h();
    return !isMounted ? "" : toPath(k_2.a().getExternalCacheDir());
  }
}
