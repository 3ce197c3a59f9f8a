/*
 * Builds the screen from activity_launcher, embeds the libGDX view for Launcher into gameView,
 * then creates the ads manager and gallery opener and registers on the default EventBus. The game
 * reaches it in two ways. The first is direct AndroidEventListener calls, which are mostly
 * answered from AdsManager state or handed to Downloads and the gallery opener. The second is
 * EventBus events; the handlers that start activities or set views directly run on the main
 * thread. Permission and photo results arrive through Android callbacks and go back to the game as
 * an EventPermissionAccess or through the gallery opener.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.os.StatFs;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventCMAdClicked;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventCheckPermissions;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventClickCrossPromo;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventCrosspromoScreenVisible;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventException;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventPermissionAccess;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventPurchase;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventSetWallpaper;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventShareApp;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventShareImage;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventShowHideBanner;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventShowProgressBar;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventSubscription;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.logs.EventLogAppRater;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.logs.EventLogLauncher;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.logs.EventLogProgress;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.logs.EventLogScreenName;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.helpers.Downloads;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.AdRewardActionListener;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.AdRewardAvailabiltyListener;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.AndroidEventListener;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.DownloadListener;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.InterstitialAdActionListener;
import com.tellato.android.ads.AdsManager;
import com.tellato.android.common.tools.CMTools;
import com.tellato.apprater.AppRater;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Hosts the libGDX game and answers its calls and events: ads and billing through AdsManager,
 * downloads, sharing, permissions and the live wallpaper.
 */
public class AndroidLauncher extends AndroidApplication implements AndroidEventListener, Const {

    /**
     * Request code that links the requestPermissions call in the EventCheckPermissions handler to
     * the matching branch of onRequestPermissionsResult.
     */
    private static final int REQUEST_STORAGE = 1;

    /**
     * Shown and hidden only through setVisible, by showResetButton and hideResetButton.
     */
    Button buttonSaveRestart;
    private View banner;
    private TextView progressMessage;
    /**
     * Written by showBanner and hideBanner, which may run on the game thread or on an EventBus
     * posting thread, and read by getBannerHeight; volatile makes each write visible to the other
     * threads.
     */
    private volatile boolean bannerVisible;
    /**
     * Set from EventCrosspromoScreenVisible on whatever thread posts that event.
     */
    boolean crosspromoScreenVisible;

    private AdsManager adsManager;
    AndroidGalleryOpener galleryOpener;
    /**
     * Starts empty, so a cross-promo click that arrives before loadCrosspromo opens nothing; each
     * load replaces the list.
     */
    private List<LinkedAd> linkedAds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        // The "Screen" and "picture" extras go straight to Launcher and are null when the intent
        // does not carry them.
        Launcher launcher = new Launcher(this, getIntent().getStringExtra("Screen"), getIntent().getStringExtra("picture"));
        ((ViewGroup) findViewById(R.id.gameView)).addView(initializeForView(launcher, new AndroidApplicationConfiguration()));
        // The lookups must follow setContentView; the banner view is also measured later by
        // getBannerHeight.
        banner = findViewById(R.id.banner);
        progressMessage = findViewById(R.id.progressMessage);
        ButterKnife.bind(this);

        // From here on isBillingManagerInitialized reports true.
        adsManager = new AdsManager(this);
        galleryOpener = new AndroidGalleryOpener(this);
        // Registered last, so any handler that uses adsManager or galleryOpener finds both already
        // set.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        adsManager.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        adsManager.onResume(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering comes first, so no purchase or banner event can reach the ads manager
        // after its onDestroy has run.
        EventBus.getDefault().unregister(this);
        adsManager.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the path is read from the PhotoPathPrefs extra; any other result code hands
        // null to the gallery opener.
        if (requestCode == PHOTO_TAKEN || requestCode == PHOTO_SELECTED) {
            galleryOpener.setImageResult(resultCode == RESULT_OK ? data.getStringExtra(PhotoPathPrefs) : null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_STORAGE) {
            // An empty grantResults array counts as denied; the answer reaches the game as the
            // same event the already-granted path posts.
            EventBus.getDefault().post(new EventPermissionAccess(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED));
        }
    }

    /**
     * Starts the game again; the game saves its work when it pauses.
     */
    void buttonSaveRestart(View view) {
        // The new intent carries no extras, so the restarted Launcher receives null for both
        // Screen and picture.
        startActivity(new Intent(this, AndroidLauncher.class));
        finish();
    }

    private void setVisible(final View view, final boolean visible) {
        // Views may only change on the UI thread, so the change is posted there and callers on the
        // game thread can use this directly.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void openLink(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    // AndroidEventListener

    @Override
    public boolean noAdsActive() {
        // Only a premium purchase counts here; an active subscription alone does not, unlike
        // isSubscriptionOrPremiumActive.
        return adsManager.isPremium();
    }

    @Override
    public void loadAdRewards(AdRewardActionListener adsActionListener) {
        // Only reports whether a rewarded ad is ready; no ad is shown here.
        if (adsManager.isRewardedAdReady()) {
            adsActionListener.actionSuccess();
        } else {
            adsActionListener.actionFailed();
        }
    }

    @Override
    public void convertToMP4(boolean colored, boolean reset) {
        // Only logs; no video is produced and the colored and reset flags are not read.
        Log.d(TAG, "convertToMP4: no video encoder");
    }

    @Override
    public void showBanner() {
        bannerVisible = true;
        setVisible(banner, true);
    }

    @Override
    public void hideBanner() {
        bannerVisible = false;
        setVisible(banner, false);
    }

    @Override
    public boolean isBannerVisible() {
        return bannerVisible;
    }

    @Override
    public int getBannerHeight() {
        // Returns 0 while hidden; while visible it returns the view's laid-out height, which
        // Android reports as 0 before the first layout.
        return bannerVisible ? banner.getHeight() : 0;
    }

    @Override
    public float megabytesAvailable() {
        // Available bytes divided by 1048576, so 524288000 free bytes gives 500.0.
        return new StatFs(Gdx.files.getExternalStoragePath()).getAvailableBytes() / (1024f * 1024f);
    }

    @Override
    public boolean isSubscriptionOrPremiumActive() {
        // True if either check passes; each check asks adsManager on its own.
        return isSubscriptionActive() || isPremium();
    }

    @Override
    public void checkHowCancelSub() {
        // Opens the store's subscription page for this app's package, where the user manages or
        // cancels the subscription.
        openLink("https://play.google.com/store/account/subscriptions?package=" + getPackageName());
    }

    @Override
    public void checkAdRewardAvailability(AdRewardAvailabiltyListener adRewardAvailabiltyListener) {
        // The same readiness check as loadAdRewards, reported through onLoaded or onFailed
        // instead.
        if (adsManager.isRewardedAdReady()) {
            adRewardAvailabiltyListener.onLoaded();
        } else {
            adRewardAvailabiltyListener.onFailed();
        }
    }

    @Override
    public String getDeviceLocale() {
        // Only the language code of the default locale, such as "en", without the country.
        return Locale.getDefault().getLanguage();
    }

    @Override
    public boolean canShowAppRater() {
        return AppRater.getInstance().isRateDue(this);
    }

    @Override
    public void showResetButton() {
        setVisible(buttonSaveRestart, true);
    }

    @Override
    public void hideResetButton() {
        setVisible(buttonSaveRestart, false);
    }

    @Override
    public void loadInterstitialWithAction(final InterstitialAdActionListener adsActionListener) {
        // The game's action is wrapped in a Runnable for showInterstitial; when that runs is
        // decided by AdsManager.
        adsManager.showInterstitial(this, new Runnable() {
            @Override
            public void run() {
                adsActionListener.startAction();
            }
        });
    }

    @Override
    public String getSelectedImagePath() {
        return galleryOpener.getSelectedFilePath();
    }

    @Override
    public void logAdrewardUnlockEvents(String videoName) {
        Log.d(TAG, "ad reward unlock: " + videoName);
    }

    @Override
    public void saveDownloadedFile(byte[] data, String url, DownloadListener downloadListener) {
        Downloads.save(data, url, downloadListener);
    }

    @Override
    public List<LinkedAd> loadCrosspromo() {
        // Replaced on every call, so the index in a later EventClickCrossPromo refers to the most
        // recently loaded list.
        linkedAds = LinkedAd.loadBundled();
        return linkedAds;
    }

    /**
     * The game passes the template, background, thumbnail and data URLs (the background may be
     * null).
     */
    @Override
    public void downloadTemplate(String templateUrl, String backgroundUrl, String templateThumbUrl, String templateDataUrl, DownloadListener downloadListener) {
        // The listener goes first and the URLs follow as varargs; Downloads skips a null
        // background.
        Downloads.download(downloadListener, templateUrl, backgroundUrl, templateThumbUrl, templateDataUrl);
    }

    @Override
    public boolean isTestDevice() {
        return CMTools.isCMTestDevice(this);
    }

    @Override
    public boolean isBillingManagerInitialized() {
        // True once onCreate has run.
        return adsManager != null;
    }

    @Override
    public void sendSearchEvent(String search) {
        Log.d(TAG, "search: " + search);
    }

    @Override
    public boolean isSubscriptionActive() {
        return adsManager.isSubscriptionActive();
    }

    @Override
    public boolean isPremium() {
        return adsManager.isPremium();
    }

    // Events posted by the game

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventCheckPermissions event) {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // If the permission is already granted, the answer is posted at once without asking the
        // user.
        if (checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
            EventBus.getDefault().post(new EventPermissionAccess(true));
        } else {
            // Otherwise the answer arrives later in onRequestPermissionsResult under
            // REQUEST_STORAGE.
            requestPermissions(new String[]{permission}, REQUEST_STORAGE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventPurchase event) {
        // Purchases and subscriptions both go through adsManager.purchase; only the item id passed
        // differs.
        adsManager.purchase(this, event.getSku_item());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventSubscription event) {
        adsManager.purchase(this, event.getSub_item());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventShareApp event) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Shares the store page link for this package as plain text through a chooser.
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(intent, null));
    }

    /**
     * The path is relative to the game's external storage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventShareImage event) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        // Resolves the path with Gdx.files.external and sends it as a file Uri.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(Gdx.files.external(event.getPhotoPath()).file()));
        // Goes straight to the Instagram app only when the Instagram flag is set and the general
        // share flag is clear; every other combination opens the chooser.
        if (event.isInstagramShare() && !event.isShare()) {
            intent.setPackage("com.instagram.android");
            startActivity(intent);
        } else {
            startActivity(Intent.createChooser(intent, null));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventSetWallpaper event) {
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        // Points the system live-wallpaper screen at LiveWallpaperService so it opens with this
        // wallpaper selected.
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, LiveWallpaperService.class));
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventShowProgressBar event) {
        // The text is set even when hiding, so a hide event also replaces the message.
        progressMessage.setText(event.getText());
        progressMessage.setVisibility(event.isShow() ? View.VISIBLE : View.GONE);
    }

    /**
     * Has no thread mode, so it runs on the posting thread; setVisible still moves the view change
     * onto the UI thread.
     */
    @Subscribe
    public void onEvent(EventShowHideBanner event) {
        if (event.isShow()) {
            showBanner();
        } else {
            hideBanner();
        }
    }

    /**
     * The index counts only the entries that have an icon, as the game's list shows only those.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventClickCrossPromo event) {
        int index = event.getIndex();
        for (LinkedAd ad : linkedAds) {
            // Entries without an icon are passed over before the decrement. For example, index 1
            // over [icon, no icon, icon] lowers index to 0 at the first entry, skips the second
            // and opens the third. After a match the index goes negative, so at most one link
            // opens.
            if (ad.getTexture() != null && index-- == 0) {
                openLink(ad.getLink());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventCMAdClicked event) {
        openLink(event.getTemplate().getAdUrl());
    }

    @Subscribe
    public void onEvent(EventCrosspromoScreenVisible event) {
        crosspromoScreenVisible = event.isVisible();
    }

    @Subscribe
    public void onEvent(EventException event) {
        // Passing the exception makes Log.e write its stack trace as well.
        Log.e(TAG, "EventException", event.getException());
    }

    @Subscribe
    public void onEvent(EventLogScreenName event) {
        Log.d(TAG, "screen: " + event.getScreenName());
    }

    @Subscribe
    public void onEvent(EventLogLauncher event) {
        Log.d(TAG, "launcher: " + event.getKey());
    }

    @Subscribe
    public void onEvent(EventLogProgress event) {
        Log.d(TAG, "progress: " + event.getTemplateId() + " " + event.getKey() + " " + event.getProgress());
    }

    @Subscribe
    public void onEvent(EventLogAppRater event) {
        Log.d(TAG, "app rater: " + event.getAction());
    }
}
