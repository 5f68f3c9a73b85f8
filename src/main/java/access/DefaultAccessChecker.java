package access;

import java.util.Objects;

import app.keystore.KeyAccessChecker;

/** The plain checker: a key matches a name, and two keys match, only when they are equal. */
public final class DefaultAccessChecker implements KeyAccessChecker {

    @Override
    public boolean checkAccess(Object keyRef, String clientName) {
        return Objects.equals(keyRef, clientName);
    }

    @Override
    public boolean checkEquivalent(Object keyRefA, Object keyRefB) {
        return Objects.equals(keyRefA, keyRefB);
    }
}
