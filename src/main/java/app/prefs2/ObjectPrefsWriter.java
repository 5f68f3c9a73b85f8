package app.prefs2;

import app.continuation.Marker;
import app.continuation.SettingsKeys;
import app.prefs.PrefsStore;

/**
 * Writes settings objects into the app's preference store.
 */
public class ObjectPrefsWriter {
    public final Marker store;

    public ObjectPrefsWriter(Marker store) {
        this.store = store;
    }

    /** Records when the changelog was last loaded (a time from LoadState). */
    public final void update(Object time) {
        ((PrefsStore) store).putObject(SettingsKeys.LAST_CHANGELOG_LOAD, time);
    }
}
