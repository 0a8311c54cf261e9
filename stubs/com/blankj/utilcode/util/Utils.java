package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.app.Application;

/**
 * Stand-in for utilcode's app holder (utilcode is published only as an AAR, which Maven puts on no
 * class path): getApp() is the running Application.
 */
public final class Utils {

    public static Application getApp() {
        return ActivityThread.currentApplication();
    }
}
