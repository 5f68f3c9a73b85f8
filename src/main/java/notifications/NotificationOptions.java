package notifications;

import android.app.PendingIntent;
import android.graphics.Bitmap;

/** app.notify.NotificationOptions under the name the foreground service uses, with its id as notificationId. */
public final class NotificationOptions extends app.notify.NotificationOptions {
    public final int notificationId;

    public NotificationOptions(int notificationId, String title, String text, boolean ongoing, Integer smallIcon,
            Bitmap largeIcon, Integer progress, Integer progressMax, PendingIntent contentIntent, int mask) {
        super(notificationId, title, text, ongoing, smallIcon, largeIcon, progress, progressMax, contentIntent, mask);
        this.notificationId = notificationId;
    }
}
