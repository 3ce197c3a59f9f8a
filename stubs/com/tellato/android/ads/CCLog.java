// Stand-in for the maker's ads logging helper: writes to the Android log.
package com.tellato.android.ads;

import android.util.Log;

public class CCLog {
    private static final String TAG = "CCLog";

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void e(String message, Exception e) {
        Log.e(TAG, message, e);
    }
}
