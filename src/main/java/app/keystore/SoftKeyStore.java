package app.keystore;

import app.compat.ActionState;

/**
 * The caller's checker goes straight to ActionState; this store adds nothing.
 */
public final class SoftKeyStore extends KeyStoreBase {
    public SoftKeyStore(KeyAccessChecker checker) {
        super(checker);
    }
}
