package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.app.Application;

/**
 * Stand-in for utilcode's app holder under its obfuscated name (utilcode is published only as an
 * AAR, which Maven puts on no class path): a() is the running Application.
 */
public final class k_2 {

    public static Application a() {
        return ActivityThread.currentApplication();
    }
}
