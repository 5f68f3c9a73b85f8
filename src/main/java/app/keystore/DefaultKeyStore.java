/*
 * Builds a KeyStoreBase around a newly created DefaultAccessChecker; takes no arguments.
 */
package app.keystore;

import access.DefaultAccessChecker;
import app.compat.ActionState;

public final class DefaultKeyStore extends KeyStoreBase {
    public DefaultKeyStore() {
        super(new DefaultAccessChecker());
    }
}
