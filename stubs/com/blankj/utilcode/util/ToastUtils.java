package com.blankj.utilcode.util;

import android.widget.Toast;

/**
 * Stand-in for utilcode's toast helper (an AAR, not on Maven's class path): b() shows a short
 * toast of a string resource.
 */
public final class ToastUtils {

    public static void b(int resId) {
        Toast.makeText(k_2.a(), resId, Toast.LENGTH_SHORT).show();
    }
}
