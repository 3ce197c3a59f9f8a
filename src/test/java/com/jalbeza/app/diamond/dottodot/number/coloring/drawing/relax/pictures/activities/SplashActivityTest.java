/*
 * Robolectric tests of SplashActivity covering its animated splash, the delayed start of
 * AndroidLauncher, cancelling with back, the consent screen under a German locale, notification
 * extras, and fetching online content into preferences. Tests that talk to ContentServer pass its
 * port through the content.port property. @After clears that property and stops the server.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.AndroidLauncher;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.helpers.Tools;
import com.tellato.android.ads.gdpr.GdprActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Calendar;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("diamond-dot-to-dot-prefs", Context.MODE_PRIVATE);
    private ContentServer server;

    /** Runs the main looper and the clock until done or the time is up, letting background work report back. */
    public static void await(long millis, BooleanSupplier done) throws InterruptedException {
        // Each pass sleeps 10 ms of real time so background threads can work, then advances the
        // main looper by 10 ms so their posted results are delivered. The condition is checked
        // before every pass.
        for (long end = System.currentTimeMillis() + millis; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @After
    public void stopServer() {
        if (server != null) server.stop();
        System.clearProperty("content.port");
    }

    private Intent afterDelay(ActivityController<SplashActivity> splash) {
        // These tests rely on three seconds of looper time being enough for the delayed launch to
        // fire; the result is null when nothing was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(splash.get()).getNextStartedActivity();
    }

    @Test
    public void showsAnimatedSplashThenOpensLauncher() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash background is an AnimationDrawable that is already running after setup.
        assertTrue(((AnimationDrawable) splash.get().splashScreen.getBackground()).isRunning());
        assertEquals(AndroidLauncher.class.getName(), afterDelay(splash).getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void backCancelsPendingLaunch() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Pressing back before the delay expires means nothing is started.
        splash.get().onBackPressed();
        assertNull(afterDelay(splash));
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void consentScreenInEeaAndAcceptingOpensLauncher() {
        // Under the German locale the delayed start opens the consent activity instead of the
        // launcher.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent consent = afterDelay(splash);
        assertEquals(GdprActivity.class.getName(), consent.getComponent().getClassName());

        GdprActivity gdpr = Robolectric.buildActivity(GdprActivity.class, consent).setup().get();
        ((ViewGroup) ((ViewGroup) gdpr.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        // Clicking the second child of the consent layout's root is expected to accept with
        // RESULT_OK. Passing that result back to the splash then starts the launcher.
        assertEquals(Activity.RESULT_OK, shadowOf(gdpr).getResultCode());
        shadowOf(splash.get()).receiveResult(consent, Activity.RESULT_OK, null);
        assertEquals(AndroidLauncher.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notificationExtrasDeepLinkAndPictureOfDay() {
        Intent intent = new Intent(context, SplashActivity.class).putExtra("screen", "painter").putExtra("picture", "fish").putExtra("pod", "1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // With the pod extra, the launcher is started during setup, without waiting for the delay.
        // The screen extra is passed on as Screen, picture is passed on unchanged, and promo_time
        // is set to 48.
        Intent launch = shadowOf(splash).getNextStartedActivity();
        assertEquals(AndroidLauncher.class.getName(), launch.getComponent().getClassName());
        assertEquals("painter", launch.getStringExtra("Screen"));
        assertEquals("fish", launch.getStringExtra("picture"));
        assertEquals("48", launch.getStringExtra("promo_time"));
        // The picture-of-the-day preferences end up with pod on, pod_unlock_picture false, and
        // pod_day set to today's day of the year.
        assertTrue(prefs.getBoolean("pod", false));
        assertFalse(prefs.getBoolean("pod_unlock_picture", true));
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), prefs.getInt("pod_day", 0));
    }

    @Test
    public void onlineContentIsStoredForTheGame() throws Exception {
        // Port 0 asks for any free port. last_update is preset so the test can see it removed.
        server = ContentServer.start(0);
        System.setProperty("content.port", String.valueOf(server.getPort()));
        prefs.edit().putString("last_update", "1").apply();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Waits up to 5 s for the catalogue to be stored.
        await(5000, () -> prefs.contains("json_list_preference"));

        Map<?, ?> catalogue = new Gson().fromJson(prefs.getString("json_list_preference", null), Map.class);
        assertFalse(catalogue.isEmpty());
        // Each catalogue entry's key field equals the id it is stored under. Afterwards
        // last_update is gone and checkTimeInterval(1) reports false.
        catalogue.forEach((id, entry) -> assertEquals(id, ((Map<?, ?>) entry).get("key")));
        assertNull(prefs.getString("last_update", null));
        assertFalse(Tools.checkTimeInterval(1, context));
    }

    @Test
    public void failedCloudCallStoresNothing() throws Exception {
        // Port 1 is used so that the cloud call fails.
        System.setProperty("content.port", "1");
        prefs.edit().putString("last_update", "1").apply();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Always waits the full second, so any late reply would have time to land.
        await(1000, () -> false);
        assertNull(prefs.getString("json_list_preference", null));
        // A failed call leaves last_update in place, and checkTimeInterval(1) stays true.
        assertEquals("1", prefs.getString("last_update", null));
        assertTrue(Tools.checkTimeInterval(1, context));
    }
}
