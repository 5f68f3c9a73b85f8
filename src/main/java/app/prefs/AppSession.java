package app.prefs;

import android.content.Context;

/**
 * The app's private settings file: the context it lives in and its file name.
 */
public final class AppSession {
    public final Context context;
    /** The name of the preferences file. */
    public final String sessionKey;

    public AppSession(Context context) {
        this.context = context;
        this.sessionKey = context.getPackageName() + ".session";
    }
}
