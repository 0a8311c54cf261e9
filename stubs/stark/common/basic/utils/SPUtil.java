package stark.common.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the app framework's preferences helper (not served).
 */
public final class SPUtil {

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("stk_sp", Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String def) {
        return sp(context).getString(key, def);
    }
}
