package app.keystore;

import app.compat.ActionState;

/**
 * The caller's checker goes straight to ActionState; this store adds nothing.
 */
public final class SoftKeyStore extends ActionState {
    public SoftKeyStore(KeyAccessChecker checker) {
        super(checker);
    }
}
