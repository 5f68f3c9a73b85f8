package app.keystore;

import app.compat.ActionState;

/**
 * The caller's checker goes straight to ActionState; this store adds nothing.
 */
public final class ProviderKeyStore extends KeyStoreBase {
    public ProviderKeyStore(KeyAccessChecker checker) {
        super(checker);
    }
}
