// Stand-in for the image editor library's native filter code. a(bitmap, n) applies filter n
// (1..11, named by R.array.filters) to the bitmap's own pixels in plain Java; alpha is kept.
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;

public class PhotoProcessing {

    private PhotoProcessing() {
    }

    /**
     * 1 soft, 2 grayscale, 3 sepia, 4 invert, 5 warm, 6 cool, 7 brighten, 8 darken, 9 contrast,
     * 10 emboss, 11 fade. Other values leave the bitmap alone. The bitmap should be mutable:
     * Bitmap.setPixels throws on an immutable one (the original wrote pixels natively); we still
     * try and let that exception through.
     */
    public static void a(Bitmap bitmap, int n) {
        if (bitmap == null || n < 1 || n > 11) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        int[] out;
        if (n == 1) {
            out = soft(px, w, h);
        } else if (n == 10) {
            out = emboss(px, w, h);
        } else {
            out = new int[px.length];
            for (int i = 0; i < px.length; i++) {
                out[i] = point(px[i], n);
            }
        }
        bitmap.setPixels(out, 0, w, 0, 0, w, h);
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : (v > 255 ? 255 : Math.round(v));
    }

    private static int argb(int a, float r, float g, float b) {
        return (a << 24) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    private static float luma(int r, int g, int b) {
        return 0.299f * r + 0.587f * g + 0.114f * b;
    }

    /** Filters that look at one pixel only. */
    private static int point(int c, int n) {
        int a = c >>> 24;
        int r = (c >> 16) & 0xff;
        int g = (c >> 8) & 0xff;
        int b = c & 0xff;
        float y = luma(r, g, b);
        switch (n) {
            case 2: // 黑白
                return argb(a, y, y, y);
            case 3: // 怀旧
                return argb(a, 0.393f * r + 0.769f * g + 0.189f * b,
                        0.349f * r + 0.686f * g + 0.168f * b,
                        0.272f * r + 0.534f * g + 0.131f * b);
            case 4: // 反色
                return argb(a, 255 - r, 255 - g, 255 - b);
            case 5: // 暖色
                return argb(a, r + 30, g + 10, b - 30);
            case 6: // 冷色
                return argb(a, r - 30, g, b + 30);
            case 7: // 明亮
                return argb(a, r * 1.15f + 25, g * 1.15f + 25, b * 1.15f + 25);
            case 8: // 暗调
                return argb(a, r * 0.65f, g * 0.65f, b * 0.65f);
            case 9: // 高对比
                return argb(a, (r - 128) * 1.5f + 128, (g - 128) * 1.5f + 128, (b - 128) * 1.5f + 128);
            case 11: { // 褪色: half way to grey, then washed out (lifted blacks, less contrast)
                float fr = (r + y) / 2f;
                float fg = (g + y) / 2f;
                float fb = (b + y) / 2f;
                return argb(a, fr * 0.85f + 30, fg * 0.85f + 30, fb * 0.85f + 30);
            }
            default:
                return c;
        }
    }

    /** 柔和: 3x3 box blur with a slight lift toward white. */
    private static int[] soft(int[] px, int w, int h) {
        int[] out = new int[px.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int sr = 0, sg = 0, sb = 0, cnt = 0;
                for (int dy = -1; dy <= 1; dy++) {
                    int yy = y + dy;
                    if (yy < 0 || yy >= h) continue;
                    for (int dx = -1; dx <= 1; dx++) {
                        int xx = x + dx;
                        if (xx < 0 || xx >= w) continue;
                        int c = px[yy * w + xx];
                        sr += (c >> 16) & 0xff;
                        sg += (c >> 8) & 0xff;
                        sb += c & 0xff;
                        cnt++;
                    }
                }
                float r = sr / (float) cnt;
                float g = sg / (float) cnt;
                float b = sb / (float) cnt;
                out[y * w + x] = argb(px[y * w + x] >>> 24,
                        r + (255 - r) * 0.1f, g + (255 - g) * 0.1f, b + (255 - b) * 0.1f);
            }
        }
        return out;
    }

    /** 浮雕: grey relief from the difference to the upper-left neighbour. */
    private static int[] emboss(int[] px, int w, int h) {
        int[] out = new int[px.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = px[y * w + x];
                int p = px[Math.max(0, y - 1) * w + Math.max(0, x - 1)];
                float d = luma((c >> 16) & 0xff, (c >> 8) & 0xff, c & 0xff)
                        - luma((p >> 16) & 0xff, (p >> 8) & 0xff, p & 0xff);
                float v = 128 + 2 * d;
                out[y * w + x] = argb(c >>> 24, v, v, v);
            }
        }
        return out;
    }
}
