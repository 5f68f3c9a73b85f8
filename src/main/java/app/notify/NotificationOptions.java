package app.notify;

import android.app.PendingIntent;
import android.graphics.Bitmap;

/**
 * What a posted notification shows: id, title, text, whether it stays (ongoing), small and large
 * icon, its progress (current and maximum; none when either is null) and the intent a tap sends.
 * The last argument is the mask of the arguments left to their defaults (null here).
 */
public class NotificationOptions {
    public final int id;
    public final String title;
    public final String text;
    public final boolean ongoing;
    public final Integer smallIcon;
    public final Bitmap largeIcon;
    public final Integer progress;
    public final Integer progressMax;
    public final PendingIntent contentIntent;

    public NotificationOptions(int id, String title, String text, boolean ongoing, Integer smallIcon, Bitmap largeIcon,
            Integer progress, Integer progressMax, PendingIntent contentIntent, int mask) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.ongoing = ongoing;
        this.smallIcon = smallIcon;
        this.largeIcon = largeIcon;
        this.progress = progress;
        this.progressMax = progressMax;
        this.contentIntent = contentIntent;
    }
}
