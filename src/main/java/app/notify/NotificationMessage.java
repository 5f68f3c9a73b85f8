package app.notify;

import androidx.core.app.NotificationCompat;

/** One message of a conversation notification (NotificationCompat.MessagingStyle.Message). */
public final class NotificationMessage {
    public final CharSequence text;
    public final long timestamp;
    public final MessageSender sender;

    public NotificationMessage(CharSequence text, long timestamp, MessageSender sender) {
        this.text = text;
        this.timestamp = timestamp;
        this.sender = sender;
    }

    public NotificationCompat.MessagingStyle.Message toMessage() {
        return new NotificationCompat.MessagingStyle.Message(text, timestamp, sender.toPerson());
    }
}
