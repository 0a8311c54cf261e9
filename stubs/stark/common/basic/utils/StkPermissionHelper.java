package stark.common.basic.utils;

import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

/**
 * Stand-in for the app framework's permission helper (not served): request() calls onGranted when
 * every permission is held. Asking the user is the host's part, so a missing one calls nothing.
 */
public final class StkPermissionHelper {
    private final String[] permissions;
    private ACallback callback;

    private StkPermissionHelper(String[] permissions) {
        this.permissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        for (String permission : permissions) {
            if (Utils.getApp().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        callback.onGranted();
    }

    public abstract static class ACallback {
        public abstract void onGranted();
    }
}
