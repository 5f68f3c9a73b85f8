package app.prefs2;

import app.prefs.PrefsStore;
import app.storage.SecureStorage;

/** What a licence key is checked against (the device id in store) and where stored licence values live. */
public final class LicenseValidator {
    public final PrefsStore store;
    public final SecureStorage storage;

    public LicenseValidator(PrefsStore store, SecureStorage storage) {
        this.store = store;
        this.storage = storage;
    }
}
