// Stand-in for the maker's device tools: a device is a test device only when the system property cm.test_device is true.
package com.tellato.android.common.tools;

import android.content.Context;

public class CMTools {
    public static void init(Context context) {
    }

    public static boolean isCMTestDevice(Context context) {
        return Boolean.getBoolean("cm.test_device");
    }
}
