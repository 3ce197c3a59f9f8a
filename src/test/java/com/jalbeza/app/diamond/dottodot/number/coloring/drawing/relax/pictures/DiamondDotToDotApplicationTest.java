/*
 * Checks what happens when the application starts and the splash opens. The first CMMessaging log
 * line must name the messaging receiver, and the rating dialog must appear only once the install
 * is old enough.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DiamondDotToDotApplicationTest {
    @Test
    public void startsMessagingAndAppRater() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Application creation has already run before the test body, so the log is read straight
        // away.
        assertTrue(ShadowLog.getLogsForTag("CMMessaging").get(0).msg.endsWith("messaging.MessagingReceiver"));

        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        // Installed just now, the splash shows no dialog. Moved two days back, which is
        // 172,800,000 ms, it shows a dialog titled with the app name.
        info.firstInstallTime = System.currentTimeMillis();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        info.firstInstallTime = System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000L;
        Robolectric.buildActivity(SplashActivity.class).setup();
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        assertEquals(context.getString(R.string.app_name), shadowOf(rate).getTitle());
    }
}
