package app.keystore;

import app.bridge2.CertificateHelper;
import app.compat.ActionState;

/**
 * This store builds its own CertificateHelper with a fixed argument, so callers cannot supply a
 * checker.
 */
public final class SeededKeyStore extends ActionState {
    public SeededKeyStore() {
        super(new CertificateHelper(13));
    }
}
