package app.notify;

import android.app.PendingIntent;
import android.graphics.Bitmap;

/**
 * What a posted notification shows: id, title, text, small and large icon and the intent a tap
 * sends. The flag and the two values after the large icon are left at their defaults by every
 * caller (mask bits 8, 64 and 128), so they are not kept.
 */
public final class NotificationOptions {
    public final int id;
    public final String title;
    public final String text;
    public final Integer smallIcon;
    public final Bitmap largeIcon;
    public final PendingIntent contentIntent;

    public NotificationOptions(int id, String title, String text, boolean flag, Integer smallIcon, Bitmap largeIcon,
            Object unusedFirst, Object unusedSecond, PendingIntent contentIntent, int mask) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.smallIcon = smallIcon;
        this.largeIcon = largeIcon;
        this.contentIntent = contentIntent;
    }
}
