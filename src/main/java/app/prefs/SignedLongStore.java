package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's on/off settings, kept as bits of one long in the session's preferences. A flag is a
 * single bit value such as 128 or 512; every flag is off until it is set.
 */
public final class SignedLongStore {
    private static final String KEY = "flags";

    public final SharedPreferences preferences;

    public SignedLongStore(AppSession session) {
        this.preferences = session.context.getSharedPreferences(session.sessionKey, Context.MODE_PRIVATE);
    }

    public final boolean isFlagSet(long flag) {
        return (preferences.getLong(KEY, 0L) & flag) != 0L;
    }

    public final void setFlag(long flag, boolean on) {
        long flags = preferences.getLong(KEY, 0L);
        flags = on ? flags | flag : flags & ~flag;
        preferences.edit().putLong(KEY, flags).apply();
    }
}
