package core;

import android.os.Bundle;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

import java.util.List;

/**
 * Stands for androidx.core.app.NotificationCompat.MessagingStyle, whose user and message lists
 * callers set as fields; they are handed to the real style when it is applied.
 */
public class ConversationStyle extends NotificationCompat.MessagingStyle {
    public List messages;
    public List historicMessages;
    public app.notify.MessageSender user;

    public ConversationStyle() {
        super("");
    }

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builder) {
        handOn();
        super.apply(builder);
    }

    @Override
    public void addCompatExtras(Bundle extras) {
        handOn();
        super.addCompatExtras(extras);
    }

    /** Moves the fields into the real style once; later calls find them empty. */
    private void handOn() {
        if (user != null) {
            Bundle extras = new Bundle();
            extras.putBundle(NotificationCompat.EXTRA_MESSAGING_STYLE_USER, user.toPerson().toBundle());
            restoreFromCompatExtras(extras);
            user = null;
        }
        if (messages != null) {
            for (Object message : messages) {
                addMessage(((app.notify.NotificationMessage) message).toMessage());
            }
            messages.clear();
        }
        if (historicMessages != null) {
            for (Object message : historicMessages) {
                addHistoricMessage(((app.notify.NotificationMessage) message).toMessage());
            }
            historicMessages.clear();
        }
    }
}
