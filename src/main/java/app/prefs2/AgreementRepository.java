package app.prefs2;

import app.prefs.PrefsStore;

/**
 * Where the accepted user agreement version is kept: the writer of the app's preference store, as the
 * setup view model holds it (the device page's banner close button writes its time through it too).
 */
public final class AgreementRepository extends ObjectPrefsWriter {

    public AgreementRepository(PrefsStore store) {
        super(store);
    }
}
