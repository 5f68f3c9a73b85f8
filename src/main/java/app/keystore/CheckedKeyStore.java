/*
 * Binds KeyStoreBase to whichever KeyAccessChecker the caller passes in.
 */
package app.keystore;

import app.compat.ActionState;

public final class CheckedKeyStore extends KeyStoreBase {
    public CheckedKeyStore(KeyAccessChecker checker) {
        super(checker);
    }
}
