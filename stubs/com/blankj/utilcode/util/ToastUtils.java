package com.blankj.utilcode.util;

import android.widget.Toast;

/**
 * Stand-in for utilcode's toast helper (an AAR, not on Maven's class path): showShort() shows a
 * short toast of a string resource.
 */
public final class ToastUtils {

    public static void showShort(int resId) {
        Toast.makeText(Utils.getApp(), resId, Toast.LENGTH_SHORT).show();
    }
}
