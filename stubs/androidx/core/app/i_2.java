// Stand-in for androidx NotificationCompat under its shrunk name; its builder e hands on to the platform's Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

public class i_2 {
    public static class e {
        private final Notification.Builder builder;

        public e(Context context) {
            builder = new Notification.Builder(context);
        }

        public e u(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public e k(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public e j(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public e i(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public e l(int priority) {
            builder.setPriority(priority);
            return this;
        }

        public e f(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public e g(String channelId) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setChannelId(channelId);
            }
            return this;
        }

        public Notification b() {
            return builder.build();
        }
    }
}
