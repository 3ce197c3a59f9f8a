package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.helpers;

import android.content.Context;

public class Tools {

    private static final String CHECK_TIME = "content_check_time";

    /** True when at least the given number of hours has passed since storeCheckTime, or when no check was stored. */
    public static boolean checkTimeInterval(long hours, Context context) {
        // When nothing is stored, 0 is used, so any interval counts as passed.
        long lastCheck = Preferences.get(context).getLong(CHECK_TIME, 0);
        // The arithmetic is done in long. For example, 24 hours is 86,400,000 ms.
        return System.currentTimeMillis() - lastCheck >= hours * 60 * 60 * 1000;
    }

    public static void storeCheckTime(Context context) {
        Preferences.get(context).edit().putLong(CHECK_TIME, System.currentTimeMillis()).apply();
    }
}
