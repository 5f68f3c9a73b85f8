package app.notify;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;
import androidx.core.graphics.drawable.IconCompat;

/**
 * Stands for androidx.core.app.NotificationCompat.Action built with extras and remote inputs (that
 * constructor is not public, so the getters hand them out).
 */
public class NotificationActionSpec extends NotificationCompat.Action {
    private final Bundle extras;
    private final RemoteInput[] remoteInputs;
    private final RemoteInput[] dataOnlyRemoteInputs;

    public NotificationActionSpec(IconCompat icon, CharSequence title, PendingIntent intent, Bundle extras,
            NotificationAction[] remoteInputs, NotificationAction[] dataOnlyRemoteInputs) {
        super(icon, title, intent);
        this.extras = extras != null ? extras : new Bundle();
        this.remoteInputs = unwrap(remoteInputs);
        this.dataOnlyRemoteInputs = unwrap(dataOnlyRemoteInputs);
    }

    private static RemoteInput[] unwrap(NotificationAction[] inputs) {
        if (inputs == null) {
            return null;
        }
        RemoteInput[] result = new RemoteInput[inputs.length];
        for (int i = 0; i < inputs.length; i++) {
            result[i] = inputs[i].remoteInput;
        }
        return result;
    }

    @Override
    public Bundle getExtras() {
        return extras;
    }

    @Override
    public RemoteInput[] getRemoteInputs() {
        return remoteInputs;
    }

    @Override
    public RemoteInput[] getDataOnlyRemoteInputs() {
        return dataOnlyRemoteInputs;
    }
}
