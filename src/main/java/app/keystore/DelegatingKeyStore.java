/*
 * Binds KeyStoreBase to whichever KeyAccessChecker the caller passes in.
 */
package app.keystore;

import app.compat.ActionState;

public final class DelegatingKeyStore extends KeyStoreBase {
    public DelegatingKeyStore(KeyAccessChecker accessChecker) {
        super(accessChecker);
    }
}
