package app.prefs2;

import app.prefs.PrefsStore;
import app.prefs.SignedLongStore;

/** The app's settings: the typed preference store and the on/off flags beside it. */
public final class PrefsHolder {
    public final PrefsStore store;
    public final SignedLongStore flags;

    public PrefsHolder(PrefsStore store, SignedLongStore flags) {
        this.store = store;
        this.flags = flags;
    }

    /** Records the user agreement version the user accepted. */
    public final void setAgreementVersion(String version) {
        store.setAgreementVersion(version);
    }

    /** The folder chosen for saved APKs, or null for the internal one. */
    public final String getApkFolder() {
        return store.getApkFolder();
    }
}
