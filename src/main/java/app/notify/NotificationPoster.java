package app.notify;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import kotlin.jvm.functions.Function1;

/** Builds a notification from its options on a channel (made on first use) and posts it. */
public class NotificationPoster {
    protected NotificationPoster() {
    }

    /** customize gets the builder last, before the notification is built; returns the notification. */
    public static Notification post(Context context, String channelId, NotificationOptions options, Function1 customize) {
        // From API 26 a notification on a channel that doesn't exist is not shown: the channel is made on first use.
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
                .setLargeIcon(options.largeIcon)
                .setContentIntent(options.contentIntent);
        if (options.smallIcon != null) {
            builder.setSmallIcon(options.smallIcon);
        }
        if (options.progressMax != null && options.progress != null) {
            // A maximum of 0 shows no progress bar.
            builder.setProgress(options.progressMax, options.progress, false);
        }
        if (customize != null) {
            customize.invoke(builder);
        }
        Notification notification = builder.build();
        // From API 33 nothing is posted without the notification permission; the notification is
        // still returned, for a foreground service.
        if (Build.VERSION.SDK_INT < 33 || context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED) {
            NotificationManagerCompat.from(context).notify(options.id, notification);
        }
        return notification;
    }
}
