package notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import kotlin.jvm.functions.Function1;

/** Builds the app's notifications. */
public final class NotificationPoster {
    private NotificationPoster() {
    }

    /**
     * The notification the options describe, in the given channel (created on first use); the
     * customizer gets the builder last.
     */
    public static Notification post(Context context, String channelId, NotificationOptions options, Function1 customizer) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (manager.getNotificationChannel(channelId) == null) {
                manager.createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW));
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(options.title)
                .setContentText(options.text)
                .setOngoing(options.ongoing)
                .setContentIntent(options.contentIntent)
                .setSubText(options.subText);
        if (options.icon != null) {
            builder.setSmallIcon(options.icon);
        }
        if (options.progressMax != null && options.progress != null) {
            // A maximum of 0 shows no progress bar.
            builder.setProgress(options.progressMax, options.progress, false);
        }
        customizer.invoke(builder);
        return builder.build();
    }
}
