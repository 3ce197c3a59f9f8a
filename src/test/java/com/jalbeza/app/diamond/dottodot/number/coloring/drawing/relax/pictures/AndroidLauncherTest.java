/*
 * Exercises AndroidLauncher under Robolectric by posting its EventBus events and calling its
 * public methods, then checking the intents it starts, its views, its preferences and the files it
 * writes. Every test launches a fresh launcher with painter and fish extras and registers itself
 * on the bus to record permission answers. @After unregisters both and resets the rewarded ads
 * flag. Work that the launcher posts to the game thread has to be run by hand with
 * runOnGameThread, and a shadow makes every wallpaper engine report itself as a preview.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures;

import static com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.helpers.Downloads.DOWNLOADED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.View;
import android.widget.TextView;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Array;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.activities.ImageActivity;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.Template;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.*;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.AdRewardActionListener;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.DownloadListener;
import com.tellato.android.ads.AdsManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.ContentServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AndroidLauncherTest.ShadowPreviewEngine.class)
public class AndroidLauncherTest {

    /** The wallpaper engine is never attached to a window here; it answers as a preview. */
    @Implements(WallpaperService.Engine.class)
    public static class ShadowPreviewEngine {
        @Implementation
        protected boolean isPreview() {
            return true;
        }
    }


    /**
     * A fresh folder for each test, deleted afterwards; it holds the served content and the picked
     * image.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private AndroidLauncher launcher;
    /**
     * Collects isGranted from each EventPermissionAccess in the order the events arrive.
     */
    private final List<Object> answers = new ArrayList<>();

    @Before
    public void startLauncher() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AndroidLauncher.class)
                .putExtra("Screen", "painter").putExtra("picture", "fish");
        // setup() takes the activity through create, start and resume, so its views and game
        // listener exist before each test runs.
        launcher = Robolectric.buildActivity(AndroidLauncher.class, intent).setup().get();
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
        // Unregistering the launcher keeps the old launcher from receiving events posted by later
        // tests.
        EventBus.getDefault().unregister(launcher);
        // Resets the shared rewarded flag that billingStaysUnpaidAndAdsShowNothing turns on, so
        // later tests start unrewarded.
        AdsManager.setRewarded(false);
    }

    @Subscribe
    public void onEvent(EventPermissionAccess event) {
        answers.add(event.isGranted());
    }

    private static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    private Intent started() {
        // Takes and consumes the next intent the launcher started, or returns null when none is
        // left.
        return shadowOf(launcher).getNextStartedActivity();
    }

    /** Runs the next runnable posted to the game's thread, which never runs here. */
    private void runOnGameThread() throws InterruptedException {
        // libGDX's postRunnable adds to this same array while holding its lock, so the array is
        // read under that lock.
        Array<Runnable> runnables = launcher.getRunnables();
        // Polls up to 1000 times with 10 ms sleeps, about 10 s in all, and runs only the oldest
        // runnable, so each call consumes exactly one.
        for (int i = 0; i < 1000; i++) {
            synchronized (runnables) {
                if (runnables.size > 0) {
                    runnables.removeIndex(0).run();
                    return;
                }
            }
            Thread.sleep(10);
        }
        fail("nothing was posted to the game's thread");
    }

    @Test
    public void hostsTheGameWithItsRestartButton() {
        // The launcher is both Gdx.app and the game's androidEventListener.
        assertSame(launcher, Gdx.app);
        assertSame(launcher, ((Launcher) launcher.getApplicationListener()).androidEventListener);

        launcher.showResetButton();
        assertEquals(View.VISIBLE, launcher.buttonSaveRestart.getVisibility());
        // The click is expected to start a fresh AndroidLauncher and finish this one.
        launcher.buttonSaveRestart.performClick();
        assertEquals(AndroidLauncher.class.getName(), started().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        launcher.hideResetButton();
        assertEquals(View.GONE, launcher.buttonSaveRestart.getVisibility());
    }

    @Test
    public void storagePermissionIsAskedForAndAnswered() {
        // Without the permission, the launcher requests it and the denied result is answered
        // false. Once the permission is granted, a second check answers true, so the answers are
        // false, then true.
        post(new EventCheckPermissions());
        ShadowActivity.PermissionsRequest request = shadowOf(launcher).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        launcher.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        post(new EventCheckPermissions());
        assertEquals(List.of(false, true), answers);
    }

    @Test
    public void shareWallpaperAndAdEventsOpenTheirIntents() {
        post(new EventShareApp());
        // The share is started as a chooser that wraps the real intent in EXTRA_INTENT; that
        // intent's text is the store address ending in the package name.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=" + launcher.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));

        // A gallery path with these flags goes straight to a fixed app package, with the stream
        // URI pointing at the file under external storage.
        post(new EventShareImage("DiamondDotToDot/.gallery/a.png", false, false, true, false));
        Intent instagram = started();
        assertEquals("com.instagram.android", instagram.getPackage());
        assertEquals(Gdx.files.external("DiamondDotToDot/.gallery/a.png").file().getPath(), ((Uri) instagram.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        // A wallpaper path with a leading slash and the first flag true is expected to open a
        // chooser instead.
        post(new EventShareImage("/DiamondDotToDot/.wallpaper/diamondDotToDotShare.png", true, false, true, false));
        assertEquals(Intent.ACTION_CHOOSER, started().getAction());

        // The wallpaper intent names LiveWallpaperService as the live wallpaper to pick.
        post(new EventSetWallpaper());
        Intent wallpaper = started();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, wallpaper.getAction());
        assertEquals(new ComponentName(launcher, LiveWallpaperService.class), wallpaper.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        launcher.checkHowCancelSub();
        assertEquals(Uri.parse("https://play.google.com/store/account/subscriptions?package=" + launcher.getPackageName()), started().getData());

        // The template's ad URL is expected to become the started intent's data.
        Template template = new Template();
        template.setAdUrl("https://example.com/ad");
        post(new EventCMAdClicked(template));
        assertEquals(Uri.parse("https://example.com/ad"), started().getData());

        // Textures need a GL context; one that does nothing is enough to build them.
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class[]{GL20.class},
                (proxy, method, args) -> method.getReturnType() == int.class ? 0 : method.getReturnType() == boolean.class ? false : null);
        // The no-op GL returns null for string queries, so the graphics object's extensions field
        // is filled in directly.
        ReflectionHelpers.setField(launcher.getGraphics(), "extensions", "");
        List<LinkedAd> ads = launcher.loadCrosspromo();
        // loadCrosspromo is expected to yield three ads.
        assertEquals(3, ads.size());
        // With the first ad's texture cleared, a click on index 0 is expected to open the second
        // ad's link.
        ads.get(0).setTexture(null);
        post(new EventClickCrossPromo(0));
        assertEquals(Uri.parse(ads.get(1).getLink()), started().getData());
    }

    @Test
    public void progressAndBannerViewsShowAndHide() {
        TextView progress = launcher.findViewById(R.id.progressMessage);
        // The progress view shows the posted message and is hidden again by the event carrying
        // false.
        post(new EventShowProgressBar(true, "Saving..."));
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals("Saving...", progress.getText().toString());
        post(new EventShowProgressBar(false, "Saving..."));
        assertEquals(View.GONE, progress.getVisibility());

        post(new EventShowHideBanner(true, false));
        // Advances the main looper by 100 ms so that banner work posted there runs before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(launcher.isBannerVisible());
        // While the banner is visible, its reported height equals the banner view's height; once
        // hidden, it reports 0.
        assertEquals(launcher.findViewById(R.id.banner).getHeight(), launcher.getBannerHeight());
        assertTrue(launcher.getBannerHeight() > 0);
        post(new EventShowHideBanner(false, false));
        assertFalse(launcher.isBannerVisible());
        assertEquals(0, launcher.getBannerHeight());

        post(new EventCrosspromoScreenVisible(true));
        assertTrue(launcher.crosspromoScreenVisible);
    }

    @Test
    public void billingStaysUnpaidAndAdsShowNothing() {
        // Purchase and subscription events leave every premium check false here.
        post(new EventPurchase("no_ads"));
        post(new EventSubscription("sub_month"));
        assertFalse(launcher.isPremium() || launcher.noAdsActive() || launcher.isSubscriptionOrPremiumActive());

        final List<String> results = new ArrayList<>();
        AdRewardActionListener reward = new AdRewardActionListener() {
            public void actionFailed() { results.add("failed"); }
            public void actionStopped() { results.add("stopped"); }
            public void actionSuccess() { results.add("success"); }
        };
        // The first call comes before the rewarded flag is set, so it reports failed. After
        // setRewarded(true) the same call reports success, and the interstitial still runs its
        // action, giving failed, success, action.
        launcher.loadAdRewards(reward);
        AdsManager.setRewarded(true);
        launcher.loadAdRewards(reward);
        launcher.loadInterstitialWithAction(() -> results.add("action"));
        assertEquals(List.of("failed", "success", "action"), results);
    }

    @Test
    public void downloadsLandWhereTheGameLooks() throws Exception {
        // Three files go into a temp folder that ContentServer serves through the content.dir
        // property. Port 0 asks for any free port, which is read back with getPort.
        File content = tmp.newFolder();
        byte[] image = {1, 2, 3};
        Files.write(new File(content, "t.png").toPath(), image);
        Files.write(new File(content, "t_thumb.png").toPath(), image);
        Files.write(new File(content, "t_data.json").toPath(), "{}".getBytes());
        System.setProperty("content.dir", content.getPath());
        ContentServer server = ContentServer.start(0);
        String base = "http://localhost:" + server.getPort() + "/content/";

        final List<String> results = new ArrayList<>();
        DownloadListener listener = new DownloadListener() {
            public void downloadEndedSuccess() { results.add("success"); }
            public void downloadEndedFalse() { results.add("failed"); }
        };
        try {
            // Each download reports through a runnable on the game thread, so one runnable is run
            // after each call. The missing image makes the second download report failed.
            launcher.downloadTemplate(base + "t.png", null, base + "t_thumb.png", base + "t_data.json", listener);
            runOnGameThread();
            launcher.downloadTemplate(base + "missing.png", null, base + "t_thumb.png", base + "t_data.json", listener);
            runOnGameThread();
        } finally {
            // The server is stopped and the property cleared even when a step throws, so other
            // tests see neither.
            server.stop();
            System.clearProperty("content.dir");
        }
        assertEquals(List.of("success", "failed"), results);
        // Downloads land under the DOWNLOADED prefix in external storage, named after the last
        // path segment of their URL.
        assertArrayEquals(image, Gdx.files.external(DOWNLOADED + "t.png").readBytes());
        assertEquals("{}", Gdx.files.external(DOWNLOADED + "t_data.json").readString());

        // saveDownloadedFile writes the given bytes under the file name taken from the URL.
        launcher.saveDownloadedFile(image, base + "icon.png", listener);
        assertArrayEquals(image, Gdx.files.external(DOWNLOADED + "icon.png").readBytes());

        // 512 available blocks of 4096 bytes each make 2,097,152 bytes, which is 2.0 MB after
        // dividing by 1024 × 1024.
        ShadowStatFs.registerStats(Gdx.files.getExternalStoragePath(), 1024, 512, 512);
        assertEquals(512 * 4096 / (1024f * 1024f), launcher.megabytesAvailable(), 0.001f);
    }

    @Test
    public void galleryOpenerRoundTripThroughImageActivity() throws Exception {
        File picked = tmp.newFile("picked.png");
        Files.write(picked.toPath(), new byte[]{7, 8, 9});

        // The launcher starts ImageActivity for a result, and that activity in turn starts a
        // content picker. Each result is handed back up the chain by hand.
        launcher.galleryOpener.selectPhotoFromGallery();
        ShadowActivity.IntentForResult open = shadowOf(launcher).getNextStartedActivityForResult();
        ImageActivity image = Robolectric.buildActivity(ImageActivity.class, open.intent).setup().get();
        Intent pick = shadowOf(image).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(image).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        shadowOf(launcher).receiveResult(open.intent, shadowOf(image).getResultCode(), shadowOf(image).getResultIntent());
        // The picked file is copied into PHOTO_DIRECTORY under the external files directory with
        // the same bytes, and the copy's path is saved in preferences.
        File kept = new File(launcher.getSelectedImagePath());
        assertEquals(new File(launcher.getExternalFilesDir(null), Const.PHOTO_DIRECTORY), kept.getParentFile());
        assertArrayEquals(new byte[]{7, 8, 9}, Files.readAllBytes(kept.toPath()));
        assertEquals(kept.getPath(), launcher.getSharedPreferences("diamond-dot-to-dot-prefs", Context.MODE_PRIVATE).getString(Const.PhotoPathPrefs, null));

        launcher.galleryOpener.selectPhotoFromGallery();
        open = shadowOf(launcher).getNextStartedActivityForResult();
        image = Robolectric.buildActivity(ImageActivity.class, open.intent).setup().get();
        // Cancelling the picker leaves no selected image path.
        shadowOf(image).receiveResult(shadowOf(image).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        shadowOf(launcher).receiveResult(open.intent, shadowOf(image).getResultCode(), shadowOf(image).getResultIntent());
        assertNull(launcher.getSelectedImagePath());
    }

    @Test
    public void wallpaperServiceRunsPainterWallpaperAndWritesIsPreview() {
        // Creating the surface is what builds the live wallpaper, whose listener must be a
        // PainterWallpaper.
        LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
        WallpaperService.Engine engine = service.onCreateEngine();
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        assertTrue(service.getLiveWallpaper().getApplicationListener() instanceof PainterWallpaper);

        // Becoming visible writes isPreview to preferences, and with the shadow in place its value
        // is true.
        engine.onVisibilityChanged(true);
        assertTrue(service.getSharedPreferences("diamond-dot-to-dot-prefs", Context.MODE_PRIVATE).getBoolean(Const.isPreview, false));
    }
}
