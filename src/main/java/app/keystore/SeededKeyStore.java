package app.keystore;

import app.bridge2.CertificateHelper;
import app.compat.ActionState;

/**
 * This store builds its own CertificateHelper with a fixed argument, so callers cannot supply a
 * checker.
 */
public final class SeededKeyStore extends KeyStoreBase {
    public SeededKeyStore() {
        super(new app.bridge2.HostContext(13));
    }
}
