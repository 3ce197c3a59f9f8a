/*
 * Robolectric tests that send a remote-message payload as a package-scoped cm_messaging_action
 * broadcast, then check what the app's handling left behind. For a complete payload that is a
 * stored last_update preference and a posted notification that opens SplashActivity. For a payload
 * without last_update it is nothing at all. push blocks until the main looper is idle, so each
 * assertion runs after the broadcast has been handled.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.messaging;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class MessagingReceiverTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Pairs consecutive arguments into the payload map: push("a", "1", "b", "2") gives {a=1, b=2}.
     * An odd count throws ArrayIndexOutOfBoundsException on the last key.
     */
    private void push(String... keysAndValues) {
        HashMap<String, String> data = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) data.put(keysAndValues[i], keysAndValues[i + 1]);
        context.sendBroadcast(new Intent("cm_messaging_action").setPackage(context.getPackageName()).putExtra("remote_message_data", data));
        // Idling the main looper delivers the broadcast before push returns; without it the
        // assertions could run before any preference or notification exists.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void contentMessageStoresUpdateAndNotifies() {
        push("last_update", "2024-05-01", "message", "New pictures!");
        assertEquals("2024-05-01", context.getSharedPreferences("diamond-dot-to-dot-prefs", 0).getString("last_update", null));
        // The notification is looked up by id 1, the id the handling is expected to post under.
        Notification notification = shadowOf(notifications).getNotification(1);
        assertEquals("New pictures!", shadowOf(notification).getContentText());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void messageMissingAKeyPostsNothing() {
        // The payload has a message but no last_update, so it must be ignored completely: no
        // notification and no stored preference.
        push("message", "New pictures!");
        assertEquals(0, shadowOf(notifications).size());
        assertFalse(context.getSharedPreferences("diamond-dot-to-dot-prefs", 0).contains("last_update"));
    }
}
