package app.storage;

import android.content.SharedPreferences;

/**
 * Keeps the stored licence values in SharedPreferences; callers remove them when they fail the check.
 */
public final class SecureStorage {
    public final SharedPreferences preferences;

    public SecureStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Removes the value kept under this key; nothing happens when none is kept. */
    public final void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
