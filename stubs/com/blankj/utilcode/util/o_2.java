package com.blankj.utilcode.util;

import android.os.Environment;

/**
 * Stand-in for utilcode's storage check under its obfuscated name (an AAR, not on Maven's class
 * path): h() tells whether external storage is mounted.
 */
public final class o_2 {

    public static boolean h() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
