// Stand-in for the phone side (AndroidLauncher) on the desktop: billing unpaid, no ads, downloads over HTTP into external storage.
package standin;

import com.badlogic.gdx.Gdx;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.LinkedAd;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventCheckPermissions;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventException;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventPermissionAccess;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.helpers.Downloads;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.AdRewardActionListener;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.AdRewardAvailabiltyListener;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.AndroidEventListener;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.DownloadListener;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.InterstitialAdActionListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class DesktopEventListener implements AndroidEventListener {

    /** Billing and ads: unpaid and nothing to show, unless a test sets them. */
    public volatile boolean premium, subscription, noAds, rewardedAd;
    /** Every event the game posted, in order. */
    public final List<Object> events = new CopyOnWriteArrayList<>();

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
    public void saveDownloadedFile(byte[] data, String url, DownloadListener downloadListener) {
        Downloads.save(data, url, downloadListener);
    }

    @Override
    public List<LinkedAd> loadCrosspromo() {
        return LinkedAd.loadBundled();
    }

    @Override
    public void downloadTemplate(String templateUrl, String backgroundUrl, String templateThumbUrl, String templateDataUrl, DownloadListener downloadListener) {
        Downloads.download(downloadListener, templateUrl, backgroundUrl, templateThumbUrl, templateDataUrl);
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
