package notifications;

import android.app.PendingIntent;

/**
 * What a notification shows: its id, title and text, whether it stays (ongoing), its small icon,
 * the intent a tap opens, its progress (maximum and current) and a sub text. The last argument is
 * the mask of the arguments left to their defaults (null here).
 */
public final class NotificationOptions {
    public final int notificationId;
    public final String title;
    public final String text;
    public final boolean ongoing;
    public final Integer icon;
    public final PendingIntent contentIntent;
    public final Integer progressMax;
    public final Integer progress;
    public final String subText;

    public NotificationOptions(int notificationId, String title, String text, boolean ongoing, Integer icon,
            PendingIntent contentIntent, Integer progressMax, Integer progress, String subText, int defaultsMask) {
        this.notificationId = notificationId;
        this.title = title;
        this.text = text;
        this.ongoing = ongoing;
        this.icon = icon;
        this.contentIntent = contentIntent;
        this.progressMax = progressMax;
        this.progress = progress;
        this.subText = subText;
    }
}
