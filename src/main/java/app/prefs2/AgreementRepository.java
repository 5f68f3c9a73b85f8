package app.prefs2;

import app.prefs.PrefsStore;

/** Where the accepted user agreement version is kept. */
public final class AgreementRepository {
    public final PrefsStore store;

    public AgreementRepository(PrefsStore store) {
        this.store = store;
    }
}
