package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/**
 * Stand-in for Glide's request (see Glide): decodes at once, sampled down to fit the size asked.
 */
public final class RequestBuilder {
    private static final int VIEW_MAX_SIZE = 2048;
    private final Context context;
    private String model;

    RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder asBitmap() {
        return this;
    }

    public RequestBuilder load(String model) {
        this.model = model;
        return this;
    }

    /**
     * Decodes right away on the calling thread and caps the bitmap at 2048 pixels a side, unlike
     * Glide, which loads asynchronously and sizes the request to the view.
     */
    public void into(ImageView view) {
        view.setImageBitmap(decode(VIEW_MAX_SIZE, VIEW_MAX_SIZE));
    }

    /**
     * The returned future is already complete because decoding has happened before it returns,
     * unlike Glide's submit, which decodes in the background.
     */
    public Future<Bitmap> submit(int width, int height) {
        return CompletableFuture.completedFuture(decode(width, height));
    }

    private Bitmap decode(int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        read(options);
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= width
                && options.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return read(options);
    }

    private Bitmap read(BitmapFactory.Options options) {
        if (!model.contains("://")) {
            return BitmapFactory.decodeFile(model, options);
        }
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(model))) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}
