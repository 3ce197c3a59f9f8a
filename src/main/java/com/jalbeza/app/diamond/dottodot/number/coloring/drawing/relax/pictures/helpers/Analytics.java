package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.helpers;

import android.util.Log;

/**
 * Notification analytics; there is no analytics service here, so each event is logged.
 */
public class Analytics {

    private static final String TAG = "Analytics";

    /**
     * Each call writes one info line tagged "Analytics".
     */
    public static void logPictureOfDayNotification(String action) {
        Log.i(TAG, "picture_of_day_notification: " + action);
    }

    /**
     * Same as above, with a different prefix.
     */
    public static void logNotification(String action) {
        Log.i(TAG, "notification: " + action);
    }
}
