package com.blankj.utilcode.util;

import android.os.Environment;

/**
 * Stand-in for utilcode's storage check (an AAR, not on Maven's class path):
 * isSDCardEnableByEnvironment() tells whether external storage is mounted.
 */
public final class SDCardUtils {

    public static boolean isSDCardEnableByEnvironment() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
