/*
 * Shows an animated splash screen, acts on launch extras from notifications, refreshes cached
 * remote content through a callable cloud function, and then opens the main launcher. onCreate
 * reads the extras, records analytics events and starts the content check. onResume schedules a
 * single 3-second delayed step that checks ad consent and opens either the GDPR screen or the
 * launcher. The shared handler holds that pending step: home presses, back and onDestroy cancel
 * it, and the GDPR result returns through onActivityResult to open the launcher.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellato.android.ads.AdsManager;
import com.tellato.android.ads.gdpr.GdprActivity;
import com.tellato.android.ads.gdpr.GdprHelper;
import com.tellato.android.ads.homewatcher.HomeWatcher;
import com.tellato.android.ads.homewatcher.OnHomePressedListener;
import com.tellato.android.common.tools.CMLog;
import com.tellato.android.common.tools.CMTools;
import com.tellato.android.event_grabber.EventGrabber;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.AndroidLauncher;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.BuildConfig;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.Const;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.R;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.helpers.Analytics;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.helpers.Preferences;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.helpers.Tools;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.FirebaseFunctionsException;
import com.google.firebase.functions.HttpsCallableResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends Activity implements Const, OnHomePressedListener {

    @BindView(R.id.splashScreen)
    RelativeLayout splashScreen;

    private AdsManager adsManager;
    private Handler handler;
    boolean fromNotification = false;
    private final int REQUEST_CODE_WRITE_PERMISSIONS = 1233;
    private HomeWatcher homeWatcher;

    /**
     * Default functions instance, fetched once per activity at field initialisation and used by
     * checkContent.
     */
    private FirebaseFunctions mFunctions = FirebaseFunctions.getInstance();

    /**
     * Sends the package name with dots turned into underscores (for example "a.b.c" becomes
     * "a_b_c") and the fixed "_newcm" tag; test devices call the tester function instead. The
     * continuation casts the returned data to a HashMap. A failed call therefore rethrows from
     * getResult, and a non-map payload raises ClassCastException; either way the returned task
     * fails and checkOnlineContent sees the exception.
     */
    private Task<Map> checkContent() {
        Map data = new HashMap();
        data.put("packageName", getApplicationContext().getPackageName().replaceAll("\\.", "_"));
        data.put("version", "_newcm");

        CMLog.d("CloudFunctions", "Trying to run..");

        return mFunctions.getHttpsCallable(!CMTools.isCMTestDevice(getApplicationContext()) ?
        "checkContentCall" :
        "checkContentCallTester")
        .call(data)
        .continueWith(new Continuation<HttpsCallableResult, Map>() {
            @Override
            public Map then(@NonNull Task<HttpsCallableResult> task) throws Exception {
                // This continuation runs on either success or failure, but if the task
                // has failed then getResult() will throw an Exception which will be
                // propagated down.
                HashMap result = (HashMap) task.getResult().getData();

                CMLog.d("mFunctions","Result: " + result);

                return result;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CMLog.setLoggerEnabled(false);
        CMTools.init(this);

        // Captured once so that "pod_day" stores today's day of the year, a value from 1 to 366.
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        Bundle bundle = getIntent().getExtras();
        homeWatcher = new HomeWatcher(SplashActivity.this);
        homeWatcher.setOnHomePressedListener(this);
        homeWatcher.startWatch();



        // Stays null unless the extras carry "sent_id"; a null value means no notification_open
        // event is sent.
        Long sentId = null;

        if (bundle!= null) {
            String screen = null;
            String picture = null;
            // Used when the extras have no "promo_time".
            String promoTime = "48";

            if (bundle.containsKey("screen"))
                screen = bundle.getString("screen");
            if (bundle.containsKey("picture"))
                picture = bundle.getString("picture");
            if (bundle.containsKey("promo_time"))
                promoTime = bundle.getString("promo_time");

            if (bundle.containsKey("sent_id"))
                sentId = bundle.getLong("sent_id");

            // A picture-of-day notification logs the click, sets "pod" on, resets
            // "pod_unlock_picture" to false and stores today's day of the year.
            if (bundle.containsKey("pod")) {
                Analytics.logPictureOfDayNotification("clicked");
                Preferences.putBoolean(this, "pod", true);
                Preferences.putBoolean(this, "pod_unlock_picture", false);
                Preferences.putInteger(this, "pod_day", gregorianCalendar.get(GregorianCalendar.DAY_OF_YEAR));
            }
            // The splash is skipped only when both screen and picture are present. The launcher
            // then gets them along with an explicit null promo_offer. finish() does not return, so
            // the rest of onCreate still runs, including the content check. The platform then goes
            // straight to onDestroy, so onResume never schedules the delayed launch.
            if (screen != null && picture != null) {
                fromNotification = true;
                Intent intent = new Intent(this, AndroidLauncher.class);
                intent.putExtra("Screen", screen);
                intent.putExtra("picture", picture);
                intent.putExtra("promo_offer", (String) null);
                intent.putExtra("promo_time", promoTime);
                startActivity(intent);
                finish();
            }

            // This extra marks a content-update notification, and here it only logs the click.
            if (bundle.containsKey(Preferences.Keys.LAST_UPDATE))
                Analytics.logNotification("clicked");
        }

        if (sentId != null)
            EventGrabber.getInstance().sendAppEvent("notification_open", sentId);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);
        ButterKnife.bind(this);

        // Set up before the premium flag on the next lines is passed in, with the test-device flag
        // taken from CMTools.
        EventGrabber.getInstance().init(this, BuildConfig.VERSION_NAME, CMTools.isCMTestDevice(this));
        adsManager = new AdsManager(this);
        EventGrabber.getInstance().setPremiumUser(adsManager.isPremium());

        ((AnimationDrawable)splashScreen.getBackground()).start();

        // The content check runs in the background and does not hold up the delayed launch started
        // in onResume.
        checkOnlineContent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches launchGdpr. Only RESULT_OK opens the launcher, and any other
        // result opens nothing from here.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            launchMenu();
        }
    }


    /**
     * A non-null handler means a launch is already pending, so a repeated onResume does not stack
     * a second one. removeHandler sets it back to null, so after a home press a later resume
     * starts a fresh 3-second wait.
     */
    private void startFirstInterstitial() {
        if(handler == null) {
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // The animated background is replaced with plain black while the consent
                    // status is fetched.
                    splashScreen.setBackgroundColor(Color.BLACK);
                    GdprHelper.updateConsentStatus(SplashActivity.this, new GdprHelper.OnRequestConsentCallback() {
                        @Override
                        public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                            // The GDPR screen opens only when the location is in the EEA or
                            // unknown and consent is still UNKNOWN. Every other status, and a
                            // failed update, goes straight to the menu.
                            boolean isRequestLocationInEeaOrUnknown = GdprHelper.isEEATeritory(SplashActivity.this);
                            if(isRequestLocationInEeaOrUnknown && ConsentStatus.UNKNOWN.equals(consentStatus)) {
                                launchGdpr();
                            }else {
                                launchMenu();
                            }
                        }

                        @Override
                        public void onFailedToUpdateConsentInfo(String errorDescription) {
                            launchMenu();
                        }
                    });

                }
            }, 3000);
        }
    }

    private void launchGdpr() {
        startActivityForResult(new Intent(this, GdprActivity.class), 1);
    }

    /**
     * Finishing the splash keeps back navigation from the launcher from returning here.
     */
    private void launchMenu() {
        Intent mainIntent = new Intent(SplashActivity.this,AndroidLauncher.class);
        startActivity(mainIntent);
        finish();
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
        EventGrabber.getInstance().resume(this);
        startFirstInterstitial();
    }

    /**
     * Pending callbacks are cleared before the activity finishes, so the delayed launch cannot
     * open the launcher afterwards.
     */
    @Override
    public void onBackPressed() {
        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // The pending launch is cancelled, so a destroyed splash opens nothing.
        removeHandler();
        adsManager.onDestroy(this);
        homeWatcher.stopWatch();
        super.onDestroy();
    }

    /**
     * Clearing the field as well as the callbacks lets startFirstInterstitial schedule again on
     * the next resume.
     */
    private void removeHandler() {
        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
    }

    @Override
    public void onHomePressed() {
        removeHandler();
    }

    @Override
    public void onHomeLongPressed() {
        removeHandler();
    }
    /**
     * A fetch runs when Tools.checkTimeInterval returns true for the remote-config
     * "content_interval_hours" value, on test devices, or while a LAST_UPDATE preference is
     * stored. On success the map is saved as pretty-printed JSON, the check time is recorded and
     * LAST_UPDATE is cleared, so later launches depend on the interval again. On failure the error
     * is only logged and nothing is stored, so a pending LAST_UPDATE makes the next launch retry.
     */
    public void checkOnlineContent() {
        if (Tools.checkTimeInterval(FirebaseRemoteConfig.getInstance().getLong("content_interval_hours"), getApplicationContext()) || CMTools.isCMTestDevice(this) || Preferences.getString(this, Preferences.Keys.LAST_UPDATE, null) != null) {
            CMLog.d("mFunctions", "checking online content..");
            checkContent().addOnCompleteListener(new OnCompleteListener<Map>() {
                @Override
                public void onComplete(@NonNull Task<Map> task) {
                    if (!task.isSuccessful()) {
                        Exception e = task.getException();
                        // Function errors carry a code and details, which are added to the log;
                        // other exceptions are logged as they are.
                        if (e instanceof FirebaseFunctionsException) {
                            FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;

                            FirebaseFunctionsException.Code code = ffe.getCode();
                            Object details = ffe.getDetails();

                            CMLog.e("mFunctions", "mFunctions error: " + code + "; " + details, e);
                        } else {
                            CMLog.e("mFunctions", "mFunctions error: ", e);

                        }

                    }else {
                        CMLog.d("mFunctions","mFunctions OK: " + task.getResult());
                        Gson gson = new GsonBuilder().setPrettyPrinting().create();
                        String jsonList = gson.toJson(task.getResult());

                        Preferences.putString(getApplicationContext(), Preferences.Keys.JSON_LIST_PREFERENCE, jsonList);
                        Tools.storeCheckTime(getApplicationContext());
                        Preferences.putString(SplashActivity.this, Preferences.Keys.LAST_UPDATE, null);
                    }

                }
            });
        }else {
            CMLog.d("mFunctions", "No need to check online content..");

        }
    }
}
