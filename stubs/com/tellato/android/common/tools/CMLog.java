// Stand-in for the maker's logging helper: writes to the Android log while enabled.
package com.tellato.android.common.tools;

import android.util.Log;

public class CMLog {
    private static boolean enabled = true;

    public static void setLoggerEnabled(boolean enabled) {
        CMLog.enabled = enabled;
    }

    public static void d(String tag, String message) {
        if (enabled) Log.d(tag, message);
    }

    public static void e(String tag, String message, Exception e) {
        if (enabled) Log.e(tag, message, e);
    }
}
