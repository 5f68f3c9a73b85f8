package app.prefs2;

import app.prefs.PrefsStore;

/** Where the licence status is kept: the settings store holding the key and the last check time. */
public final class LicenseStatusRepository {
    public final PrefsStore store;

    public LicenseStatusRepository(PrefsStore store) {
        this.store = store;
    }
}
