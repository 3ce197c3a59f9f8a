/*
 * Sets up process-wide services before any activity starts: multidex loading, an empty StrictMode
 * VM policy, messaging with MessagingReceiver as the receiver class, and the app rater.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures;

import android.app.Application;
import android.content.Context;
import android.os.StrictMode;

import com.tellato.android.messaging.CMMessaging;
import com.tellato.apprater.AppRater;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.messaging.MessagingReceiver;

import androidx.multidex.MultiDex;

public class DiamondDotToDotApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run right after super.attachBaseContext, before any code from secondary dex files
        // is needed.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // The builder has no checks enabled, so this replaces any earlier VM policy with one that
        // detects nothing.
        StrictMode.setVmPolicy(builder.build());
        CMMessaging.initialise(this, null, MessagingReceiver.class);

        // With a minimum of 1 day and 1 launch, the rating dialog becomes eligible as early as
        // these settings allow.
        AppRater.getInstance()
                .setMinDays(1)
                .setMinLaunches(1)
                .setIconResource("ic_launcher")
                .setFlatIconResource("ic_silhouette")
                .setLaunchingActivity("activities.SplashActivity")
                .setAppTitle(getString(R.string.app_name))
                .setShowRateDialog(true)
                .build(this);

    }


}
