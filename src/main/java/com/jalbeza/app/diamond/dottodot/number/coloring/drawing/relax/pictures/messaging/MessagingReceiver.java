/*
 * Turns incoming push-message broadcasts into a system notification. onReceive accepts only the
 * action "cm_messaging_action" and reads the serialized map under "remote_message_data". When that
 * map holds both a last-update value and a message, it saves the former to Preferences and passes
 * the latter to showNotification. Tapping the notification opens SplashActivity with a marker
 * extra. Any exception raised while handling the map is posted to EventBus as an EventException
 * and logged rather than escaping.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.messaging;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;


import com.tellato.android.common.tools.CMLog;
import com.tellato.android.messaging.Const;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.R;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.activities.SplashActivity;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventException;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.helpers.Analytics;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.helpers.Preferences;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class MessagingReceiver extends BroadcastReceiver implements Const {

    /**
     * The message text becomes the notification body, and the title is always the app name.
     */
    private void showNotification(Context context, String message) {

        Intent intent = new Intent(context, SplashActivity.class);
        // Marks the launch of SplashActivity as coming from this notification.
        intent.putExtra("notification", "showNotification");

        // Request code 1 with no flags: repeated calls match the same PendingIntent, since extras
        // are not compared when intents are matched.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, intent, 0);

        Notification.Builder notificationBuilder = new Notification.Builder(context);
        // On Lollipop and later the silhouette drawable is the small icon; earlier versions fall
        // back to the launcher icon.
        notificationBuilder
                .setSmallIcon(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? R.drawable.ic_silhouette : R.drawable.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setPriority(Notification.PRIORITY_HIGH)
                .setAutoCancel(true);

        // The notification id is fixed at 1 below, so a new message replaces any earlier one still
        // shown.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8 (API 26) a notification must have a channel; creating the same "group"
        // channel again on later calls leaves the existing one in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) {
            NotificationChannel notificationChannel = new NotificationChannel("group", "MC3", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder.setChannelId(notificationChannel.getId());
        }
        // issue a notification
        if (notificationManager != null)
            notificationManager.notify(1, notificationBuilder.build());
        // Runs even when no NotificationManager was available, so the event is logged whether or
        // not a notification was posted.
        Analytics.logNotification("received");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        CMLog.d("CMMessaging", "intent action: " + intent.getAction());
        // Broadcasts with any other action are ignored.
        if (intent.getAction().equals("cm_messaging_action")) {
            try {
                // If the extra is missing, the map is null and the containsKey call throws, which
                // lands in the catch below.
                HashMap mapExtras = (HashMap) intent.getSerializableExtra("remote_message_data");

                // Both keys are required; a payload lacking either one produces no notification
                // and no stored value.
                if (mapExtras.containsKey(Preferences.Keys.LAST_UPDATE)
                        && mapExtras.containsKey("message")) {
                    String lastUpdate = (String) mapExtras.get(Preferences.Keys.LAST_UPDATE);
                    // Stored before the notification is built, so the last-update value is kept
                    // even if showing the notification fails.
                    Preferences.putString(context, Preferences.Keys.LAST_UPDATE, lastUpdate);
                    String message = (String) mapExtras.get("message");
                    showNotification(context, message);
                }
            } catch (Exception e) {
                // Covers a null map, non-string values that fail the casts, and errors while
                // building the notification; each is posted on the default EventBus and then
                // logged under the tag FCM.
                EventBus.getDefault().post(new EventException(e));
                Log.d("FCM", "error", e);
            }
        }
    }

}
