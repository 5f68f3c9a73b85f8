package app.prefs2;

import app.prefs.PrefsStore;

/**
 * Where the licence status is kept: the settings store holding the key and the last check time. It
 * is the tcpip state holder too (TcpipPromptCoroutine reads the same object as a NativeAccessChecker).
 */
public final class LicenseStatusRepository extends app.cleanup.NativeAccessChecker {
    public final PrefsStore store;

    public LicenseStatusRepository(PrefsStore store) {
        super(store);
        this.store = store;
    }
}
