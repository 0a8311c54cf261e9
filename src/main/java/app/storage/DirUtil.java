package app.storage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/** Folder helpers for the record folders. */
public final class DirUtil {

  private DirUtil() {
  }

  /** Makes the folder and its parents; true when it exists afterwards. */
  public static boolean createDir(String path) {
    final File dir = new File(path);
    return dir.isDirectory() || dir.mkdirs();
  }

  /** The files directly in the folder, newest first; empty for a missing folder. */
  public static ArrayList<File> listFiles(String path) {
    final ArrayList<File> files = new ArrayList<>();
    final File[] children = new File(path).listFiles();
    if (children == null) {
      return files;
    }
    for (File child : children) {
      if (child.isFile()) {
        files.add(child);
      }
    }
    Collections.sort(files, new Comparator<File>() {
      @Override
      public int compare(File a, File b) {
        final int byTime = Long.compare(b.lastModified(), a.lastModified());
        // Same time: by name, descending, so the order stays stable.
        return byTime != 0 ? byTime : b.getName().compareTo(a.getName());
      }
    });
    return files;
  }

  /** Deletes everything inside the folder, keeping the folder; true when all of it went. */
  public static boolean deleteAllInDir(String path) {
    final File[] children = new File(path).listFiles();
    if (children == null) {
      return true;
    }
    boolean all = true;
    for (File child : children) {
      all &= delete(child);
    }
    return all;
  }

  private static boolean delete(File file) {
    if (file.isDirectory()) {
      deleteAllInDir(file.getPath());
    }
    return file.delete();
  }
}
