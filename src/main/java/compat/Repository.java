package compat;

import android.content.Context;

/** Another name for androidx.core.app.NotificationManagerCompat; see data.Repository. */
public class Repository extends data.Repository {
    public Repository(Context context) {
        super(context);
    }
}
