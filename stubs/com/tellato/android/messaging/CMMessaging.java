// Stand-in for the maker's push-messaging library: there is no push service here, so it only logs the receiver that messages would be broadcast to.
package com.tellato.android.messaging;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.util.Log;

public class CMMessaging {
    public static void initialise(Application application, Object listener, Class<? extends BroadcastReceiver> receiver) {
        Log.i("CMMessaging", "messages for " + application.getPackageName() + " go to " + receiver.getName());
    }
}
