// Stand-in for the maker's event-tracking service: there is no tracking server here, so each call is logged.
package com.tellato.android.event_grabber;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class EventGrabber {
    private static final String TAG = "EventGrabber";
    private static final EventGrabber INSTANCE = new EventGrabber();

    public static EventGrabber getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String version, boolean testDevice) {
        Log.i(TAG, "init " + context.getPackageName() + " " + version + (testDevice ? " (test device)" : ""));
    }

    public void sendAppEvent(String name, long value) {
        Log.i(TAG, "event " + name + " " + value);
    }

    public void setPremiumUser(boolean premium) {
        Log.i(TAG, "premium " + premium);
    }

    public void resume(Activity activity) {
        Log.i(TAG, "resume " + activity.getClass().getSimpleName());
    }
}
