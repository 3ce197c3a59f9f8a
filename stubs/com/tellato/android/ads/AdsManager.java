// Stand-in for the maker's ads and billing manager: shows no ads, and billing answers unpaid unless a test calls setPremium.
package com.tellato.android.ads;

import android.app.Activity;

public class AdsManager {
    private static boolean premium;
    private static boolean rewarded;

    public AdsManager(Activity activity) {
    }

    /** For tests only: there is no billing service here. */
    public static void setPremium(boolean premium) {
        AdsManager.premium = premium;
    }

    public boolean isPremium() {
        return premium;
    }

    public void onPause(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    /** For tests only: a rewarded ad is ready and rewards. */
    public static void setRewarded(boolean rewarded) {
        AdsManager.rewarded = rewarded;
    }

    /** No billing service here: the purchase or subscription flow ends unpaid. */
    public void purchase(Activity activity, String productId) {
    }

    public boolean isSubscriptionActive() {
        return false;
    }

    /** No interstitial to show: the action runs at once. */
    public void showInterstitial(Activity activity, Runnable onClosed) {
        onClosed.run();
    }

    /** Whether a rewarded ad is ready; there is none to show here, so a ready ad rewards at once. */
    public boolean isRewardedAdReady() {
        return rewarded;
    }
}
