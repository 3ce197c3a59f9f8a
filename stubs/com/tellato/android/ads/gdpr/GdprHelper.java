// Stand-in for the maker's consent helper: the consent given on GdprActivity is kept on the device; the region comes from the device locale.
package com.tellato.android.ads.gdpr;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.ads.consent.ConsentStatus;

import java.util.Arrays;
import java.util.List;

public class GdprHelper {
    private static final List<String> EEA = Arrays.asList("AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR",
            "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE",
            "IS", "LI", "NO");

    public interface OnRequestConsentCallback {
        void onConsentInfoUpdated(ConsentStatus consentStatus);

        void onFailedToUpdateConsentInfo(String errorDescription);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("gdpr", Context.MODE_PRIVATE);
    }

    static void setConsentStatus(Context context, ConsentStatus status) {
        prefs(context).edit().putString("consent", status.name()).apply();
    }

    /** Answers on the main thread, after the caller returns, as the consent service does. */
    public static void updateConsentStatus(Activity activity, final OnRequestConsentCallback callback) {
        final ConsentStatus status = ConsentStatus.valueOf(prefs(activity).getString("consent", ConsentStatus.UNKNOWN.name()));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onConsentInfoUpdated(status);
            }
        });
    }

    /** True in the EEA, or when the device locale names no country. */
    public static boolean isEEATeritory(Context context) {
        String country = context.getResources().getConfiguration().locale.getCountry();
        return country.isEmpty() || EEA.contains(country);
    }
}
