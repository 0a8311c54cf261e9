// Stand-in for the app framework's cloud API entry. Person segmentation is a cloud service no served
// package does, so humanApi() cuts out locally: the picture is decoded (at most about 1024 px), the
// average colour of its corners is taken as a plain background, and every pixel near that colour
// becomes transparent. The answer comes on the main looper.
package stark.common.apis;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;

import callback.ResultCallback;

public class ApiManager {

    private static final HumanApi HUMAN_API = new HumanApi();

    public static HumanApi humanApi() {
        return HUMAN_API;
    }

    public static class HumanApi {

        /** Largest side of the decoded picture, in pixels. */
        private static final int MAX_SIDE = 1024;
        /** Squared RGB distance under which a pixel counts as background. */
        private static final int NEAR = 60 * 60;

        public void hmBodySegBmp(Activity activity, Uri uri, ResultCallback<Bitmap> callback) {
            final android.content.Context context = activity.getApplicationContext();
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap src = decode(context, uri);
                    final Bitmap out = src == null ? null : cutOut(src);
                    final String msg = src == null ? "can not decode " + uri
                            : out == null ? "no person found" : "success";
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResult(out != null, msg, out);
                        }
                    });
                }
            }).start();
        }

        private static Bitmap decode(android.content.Context context, Uri uri) {
            try {
                BitmapFactory.Options o = new BitmapFactory.Options();
                o.inJustDecodeBounds = true;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    BitmapFactory.decodeStream(in, null, o);
                }
                if (o.outWidth <= 0 || o.outHeight <= 0) {
                    return null;
                }
                int sample = 1;
                while (Math.max(o.outWidth, o.outHeight) / sample > MAX_SIDE) {
                    sample *= 2;
                }
                o = new BitmapFactory.Options();
                o.inSampleSize = sample;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    return BitmapFactory.decodeStream(in, null, o);
                }
            } catch (Exception e) {
                return null;
            }
        }

        /** The picture with its background made transparent, or null when nothing else is left. */
        private static Bitmap cutOut(Bitmap src) {
            int w = src.getWidth();
            int h = src.getHeight();
            int[] px = new int[w * h];
            src.getPixels(px, 0, w, 0, 0, w, h);
            int[] corners = {px[0], px[w - 1], px[(h - 1) * w], px[h * w - 1]};
            int r = 0, g = 0, b = 0;
            for (int c : corners) {
                r += Color.red(c);
                g += Color.green(c);
                b += Color.blue(c);
            }
            r /= 4;
            g /= 4;
            b /= 4;
            int kept = 0;
            for (int i = 0; i < px.length; i++) {
                int dr = Color.red(px[i]) - r;
                int dg = Color.green(px[i]) - g;
                int db = Color.blue(px[i]) - b;
                if (dr * dr + dg * dg + db * db < NEAR) {
                    px[i] = Color.TRANSPARENT;
                } else {
                    kept++;
                }
            }
            if (kept == 0) {
                return null;
            }
            Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            out.setPixels(px, 0, w, 0, 0, w, h);
            return out;
        }
    }
}
