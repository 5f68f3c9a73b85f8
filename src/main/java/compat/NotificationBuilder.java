package compat;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

/**
 * Stands for androidx.core.app.NotificationCompat.Builder under the names its callers use:
 * limitText is limitCharSequenceLength, setContent is setStyle, actions is the builder's list of
 * actions, and setFlag sets one of the flags the builder has a setter for.
 */
public class NotificationBuilder extends NotificationCompat.Builder {

    public final ArrayList<NotificationCompat.Action> actions;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
        this.actions = mActions;
    }

    public static CharSequence limitCharSequenceLength(CharSequence text) {
        return NotificationCompat.Builder.limitCharSequenceLength(text);
    }

    public static CharSequence limitText(CharSequence text) {
        return NotificationCompat.Builder.limitCharSequenceLength(text);
    }

    public void setFlag(int mask, boolean value) {
        switch (mask) {
            case Notification.FLAG_ONGOING_EVENT:
                setOngoing(value);
                break;
            case Notification.FLAG_ONLY_ALERT_ONCE:
                setOnlyAlertOnce(value);
                break;
            case Notification.FLAG_AUTO_CANCEL:
                setAutoCancel(value);
                break;
            default:
                throw new IllegalArgumentException("No setter for notification flag " + mask);
        }
    }

    public void setContent(NotificationCompat.Style style) {
        setStyle(style);
    }
}
