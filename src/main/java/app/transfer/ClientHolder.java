package app.transfer;

import android.content.Context;

/** Holds the application context for the transfer client (ObjectFactory id 3). */
public final class ClientHolder {
    public final Context context;

    public ClientHolder(Context context) {
        this.context = context;
    }
}
