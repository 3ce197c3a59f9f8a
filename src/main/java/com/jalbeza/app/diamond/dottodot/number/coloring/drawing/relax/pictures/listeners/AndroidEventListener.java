/*
 * Gathers the services that shared game code asks of the Android host: banner, interstitial and
 * rewarded ads, billing and premium status, free storage, device locale, app rating, reset-button
 * visibility, video export, file and template downloads, cross-promotion and analytics events.
 * Queries return plain values directly. Operations that finish later take a listener argument
 * through which their outcome is reported.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners;

import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.LinkedAd;

import java.util.List;

public interface AndroidEventListener {

    boolean noAdsActive();

    void loadAdRewards(AdRewardActionListener adsActionListener);

    void convertToMP4(boolean colored, boolean reset);

    void showBanner();

    void hideBanner();

    boolean isBannerVisible();

    int getBannerHeight();

    float megabytesAvailable();

    boolean isSubscriptionOrPremiumActive();

    void checkHowCancelSub();

    void checkAdRewardAvailability(AdRewardAvailabiltyListener adRewardAvailabiltyListener);

    String getDeviceLocale();

    boolean canShowAppRater();

    void showResetButton();

    void hideResetButton();

    public void loadInterstitialWithAction(InterstitialAdActionListener adsActionListener);

    public String getSelectedImagePath();

    void logAdrewardUnlockEvents(String videoName);

    /**
     * Writes the bytes downloaded from the URL to its file and reports the result through the listener.
     */
    void saveDownloadedFile(byte[] data, String url, DownloadListener downloadListener);

    List<LinkedAd> loadCrosspromo();

    /**
     * Four URLs are passed together, but the outcome is reported as one success or failure through
     * the single DownloadListener.
     */
    void downloadTemplate(String templateUrl, String backgroundUrl, String templateThumbUrl, String templateDataUrl, DownloadListener downloadListener);

    boolean isTestDevice();

    boolean isBillingManagerInitialized();

    void sendSearchEvent(String search);

    boolean isSubscriptionActive();

    boolean isPremium();

}
