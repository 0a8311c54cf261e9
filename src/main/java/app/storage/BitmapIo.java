package app.storage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Reads, draws, encodes and writes bitmaps. */
public final class BitmapIo {

  private static final int QUALITY = 100;

  private BitmapIo() {
  }

  /** Decodes the image file at path; null when it is missing or not an image. */
  public static Bitmap getBitmap(String path) {
    if (path == null || path.isEmpty()) {
      return null;
    }
    return BitmapFactory.decodeFile(path);
  }

  /** Draws the view, at its laid-out size, into a new ARGB_8888 bitmap. */
  public static Bitmap viewToBitmap(View view) {
    final int width = Math.max(1, view.getWidth());
    final int height = Math.max(1, view.getHeight());
    final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return bitmap;
  }

  /** Writes the bitmap to a new, uniquely named file in the public Pictures folder; null on failure. */
  public static File saveToAlbum(Bitmap bitmap, Bitmap.CompressFormat format) {
    final File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    if (!dir.isDirectory() && !dir.mkdirs()) {
      return null;
    }
    final File file = newAlbumFile(dir, extension(format));
    return save(bitmap, file.getAbsolutePath(), format) ? file : null;
  }

  /** Writes the bitmap to path (its folder made); true when written. */
  public static boolean save(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
    if (bitmap == null || path == null || path.isEmpty()) {
      return false;
    }
    final File file = new File(path);
    final File parent = file.getParentFile();
    if (parent != null && !parent.isDirectory()) {
      parent.mkdirs();
    }
    OutputStream out = null;
    try {
      out = new FileOutputStream(file);
      return bitmap.compress(format, QUALITY, out);
    } catch (IOException e) {
      return false;
    } finally {
      if (out != null) {
        try {
          out.close();
        } catch (IOException ignored) {
          // Nothing more to do for a failed close.
        }
      }
    }
  }

  /** The bitmap encoded in format; an empty array for a null bitmap. */
  public static byte[] compress(Bitmap bitmap, Bitmap.CompressFormat format) {
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    if (bitmap != null) {
      bitmap.compress(format, QUALITY, out);
    }
    return out.toByteArray();
  }

  private static synchronized File newAlbumFile(File dir, String ext) {
    final String base = "IMG_" + System.currentTimeMillis();
    File file = new File(dir, base + ext);
    for (int i = 1; file.exists(); i++) {
      file = new File(dir, base + "_" + i + ext);
    }
    try {
      // Claims the name at once so a second save in the same millisecond gets another one.
      file.createNewFile();
    } catch (IOException ignored) {
      // save() reports the failure.
    }
    return file;
  }

  private static String extension(Bitmap.CompressFormat format) {
    if (format == Bitmap.CompressFormat.PNG) {
      return ".png";
    }
    if (format == Bitmap.CompressFormat.JPEG) {
      return ".jpg";
    }
    return ".webp";
  }
}
