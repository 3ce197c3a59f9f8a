// Stand-in for the phone side (AndroidLauncher) on the desktop: billing unpaid, no ads, downloads over HTTP into external storage.
package standin;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.LinkedAd;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventCheckPermissions;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventException;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventPermissionAccess;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.AdRewardActionListener;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.AdRewardAvailabiltyListener;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.AndroidEventListener;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.DownloadListener;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.InterstitialAdActionListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DesktopEventListener implements AndroidEventListener {

    /** Where AbstractScreen.setTemplatePaths looks for downloaded files. */
    public static final String DOWNLOADED = "/Android/data/com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures/files/.downloaded/";

    /** Billing and ads: unpaid and nothing to show, unless a test sets them. */
    public volatile boolean premium, subscription, noAds, rewardedAd;
    /** Every event the game posted, in order. */
    public final List<Object> events = new CopyOnWriteArrayList<>();

    private final ExecutorService network = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "phone-network");
        thread.setDaemon(true);
        return thread;
    });

    public DesktopEventListener() {
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(Object event) {
        if (event instanceof EventCheckPermissions) {
            EventBus.getDefault().post(new EventPermissionAccess(true));
            return;
        }
        events.add(event);
        if (event instanceof EventException) {
            Gdx.app.error("phone", "EventException", ((EventException) event).getException());
        } else {
            Gdx.app.log("phone", event.getClass().getSimpleName());
        }
    }

    private void log(String text) {
        Gdx.app.log("phone", text);
    }

    private void report(boolean success, DownloadListener listener) {
        Gdx.app.postRunnable(() -> {
            if (success) listener.downloadEndedSuccess();
            else listener.downloadEndedFalse();
        });
    }

    private static FileHandle downloaded(String url) {
        return Gdx.files.external(DOWNLOADED + url.substring(url.lastIndexOf('/') + 1));
    }

    @Override
    public boolean noAdsActive() {
        return noAds;
    }

    @Override
    public void loadAdRewards(AdRewardActionListener adsActionListener) {
        if (rewardedAd) adsActionListener.actionSuccess();
        else adsActionListener.actionFailed();
    }

    @Override
    public void convertToMP4(boolean colored, boolean reset) {
        log("convertToMP4");
    }

    @Override
    public void showBanner() {
    }

    @Override
    public void hideBanner() {
    }

    @Override
    public boolean isBannerVisible() {
        return false;
    }

    @Override
    public int getBannerHeight() {
        return 0;
    }

    @Override
    public float megabytesAvailable() {
        return Gdx.files.external("").file().getUsableSpace() / (1024f * 1024f);
    }

    @Override
    public boolean isSubscriptionOrPremiumActive() {
        return subscription || premium;
    }

    @Override
    public void checkHowCancelSub() {
        log("checkHowCancelSub");
    }

    @Override
    public void checkAdRewardAvailability(AdRewardAvailabiltyListener adRewardAvailabiltyListener) {
        if (rewardedAd) adRewardAvailabiltyListener.onLoaded();
        else adRewardAvailabiltyListener.onFailed();
    }

    @Override
    public String getDeviceLocale() {
        return Locale.getDefault().getLanguage();
    }

    @Override
    public boolean canShowAppRater() {
        return true;
    }

    @Override
    public void showResetButton() {
        log("showResetButton");
    }

    @Override
    public void hideResetButton() {
        log("hideResetButton");
    }

    @Override
    public void loadInterstitialWithAction(InterstitialAdActionListener adsActionListener) {
        adsActionListener.startAction();
    }

    @Override
    public String getSelectedImagePath() {
        return null;
    }

    @Override
    public void logAdrewardUnlockEvents(String videoName) {
        log("logAdrewardUnlockEvents " + videoName);
    }

    @Override
    public void saveDownloadedFile(byte[] data, String filepath, DownloadListener downloadListener) {
        network.execute(() -> {
            downloaded(filepath).writeBytes(data, false);
            report(true, downloadListener);
        });
    }

    /** The bundled cross-promo entries, with their icons as textures (called on the game's thread). */
    @Override
    public List<LinkedAd> loadCrosspromo() {
        List<LinkedAd> ads = new ArrayList<>();
        for (JsonValue ad : new JsonReader().parse(Gdx.files.internal("crosspromo/crosspromo.json"))) {
            ads.add(new LinkedAd(ad.getInt("id"), ad.getString("link"), ad.getString("title"), ad.getString("name"),
                    new Texture(Gdx.files.internal(ad.getString("icon")))));
        }
        return ads;
    }

    @Override
    public void downloadTemplate(String filepath, String filename, String templateName, String category, DownloadListener downloadListener) {
        network.execute(() -> {
            boolean success = true;
            for (String url : new String[]{filepath, filename, templateName, category}) {
                if (url == null) continue;
                try (InputStream in = new URL(url).openStream()) {
                    downloaded(url).write(in, false);
                } catch (Exception e) {
                    Gdx.app.error("phone", "download failed: " + url, e);
                    success = false;
                }
            }
            report(success, downloadListener);
        });
    }

    @Override
    public boolean isTestDevice() {
        return false;
    }

    @Override
    public boolean isBillingManagerInitialized() {
        return false;
    }

    @Override
    public void sendSearchEvent(String search) {
        log("sendSearchEvent " + search);
    }

    @Override
    public boolean isSubscriptionActive() {
        return subscription;
    }

    @Override
    public boolean isPremium() {
        return premium;
    }
}
