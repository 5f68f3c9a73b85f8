package adb.pairing;

import android.content.Context;

/** Builds the pairing notification; gives the context its strings and intents come from. */
public final class NotificationHost {
    public final Context context;

    public NotificationHost(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }
}
