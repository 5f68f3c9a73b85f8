package app.notify;

import android.content.Context;

/** Another name for NotificationCompat.Builder; see compat.NotificationBuilder. */
public class NotificationBuilder extends compat.NotificationBuilder {

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }
}
