// Stand-in for the maker's Home-key watcher: reports the system's close-dialogs broadcast for Home and recent apps to its listener.
package com.tellato.android.ads.homewatcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class HomeWatcher {
    private final Context context;
    private OnHomePressedListener listener;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String reason = intent.getStringExtra("reason");
            if (listener == null || reason == null) return;
            if (reason.equals("homekey")) listener.onHomePressed();
            else if (reason.equals("recentapps")) listener.onHomeLongPressed();
        }
    };
    private boolean watching;

    public HomeWatcher(Context context) {
        this.context = context;
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        this.listener = listener;
    }

    public void startWatch() {
        if (!watching) context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        watching = true;
    }

    public void stopWatch() {
        if (watching) context.unregisterReceiver(receiver);
        watching = false;
    }
}
