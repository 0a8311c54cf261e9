package com.bumptech.glide;

import android.content.Context;

/**
 * Stand-in for Glide (published only as an AAR, which Maven puts on no class path): loads a file
 * path or a Uri string with BitmapFactory.
 */
public final class Glide {

    public static RequestBuilder with(Context context) {
        return new RequestBuilder(context);
    }
}
