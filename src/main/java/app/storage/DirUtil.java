package app.storage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/** Folder helpers for the record folders. */
public final class DirUtil {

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
        return Long.compare(b.lastModified(), a.lastModified());
      }
    });
    return files;
  }

  /** Deletes everything inside the folder, keeping the folder. */
  public static void deleteAllInDir(String path) {
    final File[] children = new File(path).listFiles();
    if (children == null) {
      return;
    }
    for (File child : children) {
      if (child.isDirectory()) {
        deleteAllInDir(child.getPath());
      }
      child.delete();
    }
  }
}
