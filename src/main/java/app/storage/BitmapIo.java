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

  /** Decodes the image file at path; null when it is not an image. */
  public static Bitmap getBitmap(String path) {
    return BitmapFactory.decodeFile(path);
  }

  /** Draws the view, at its laid-out size, into a new bitmap. */
  public static Bitmap viewToBitmap(View view) {
    final Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return bitmap;
  }

  /** Writes the bitmap to a new file in the public Pictures folder; null on failure. */
  public static File saveToAlbum(Bitmap bitmap, Bitmap.CompressFormat format) {
    final File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    dir.mkdirs();
    try {
      final File file = File.createTempFile("IMG_", "." + format.name().toLowerCase(), dir);
      return save(bitmap, file.getPath(), format) ? file : null;
    } catch (IOException e) {
      return null;
    }
  }

  /** Writes the bitmap to path (its folder made); true when written. */
  public static boolean save(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
    final File file = new File(path);
    file.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(file)) {
      return bitmap.compress(format, QUALITY, out);
    } catch (IOException e) {
      return false;
    }
  }

  /** The bitmap encoded in format. */
  public static byte[] compress(Bitmap bitmap, Bitmap.CompressFormat format) {
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    bitmap.compress(format, QUALITY, out);
    return out.toByteArray();
  }
}
