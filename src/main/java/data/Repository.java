package data;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Stands for androidx.core.app.NotificationManagerCompat under the names its callers use. */
public class Repository {
    private final NotificationManagerCompat manager;

    public Repository(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }

    public final void notify(int id, Notification notification) {
        this.manager.notify(id, notification);
    }

    public final void cancel(int id) {
        this.manager.cancel(id);
    }

    /** The same as cancel. */
    public final void remove(int id) {
        this.manager.cancel(id);
    }
}
