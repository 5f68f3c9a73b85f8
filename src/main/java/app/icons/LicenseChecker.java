package app.icons;

import app.prefs.PrefsStore;

import org.koin.java.KoinJavaComponent;

/**
 * The licence check ProViewModel resolves: the app is licensed when an activated key or the second
 * kind of licence code is stored. Only the licence server's acceptance stores a key (KeyService).
 */
public final class LicenseChecker {

    public final boolean isLicensed() {
        PrefsStore store = KoinJavaComponent.get(PrefsStore.class);
        return store.getLicenseKey() != null || store.getAltLicenseCode() != null;
    }
}
