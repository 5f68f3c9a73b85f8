package app.prefs;

import android.content.SharedPreferences;

/** Keeps one string setting in SharedPreferences under its key. */
public final class PreferenceStorage {
    public final SharedPreferences preferences;
    public final String key;

    public PreferenceStorage(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public final void save(String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** The suspending form coroutines call; it finishes at once. */
    public final Object save(String value, kotlin.coroutines.Continuation<?> completion) {
        save(value);
        return kotlin.Unit.INSTANCE;
    }
}
