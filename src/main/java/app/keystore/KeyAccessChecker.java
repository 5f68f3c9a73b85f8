/*
 * Decides client access to a key reference and whether two references match.
 */
package app.keystore;

public interface KeyAccessChecker {

    boolean checkAccess(Object keyRef, String clientName);

    boolean checkEquivalent(Object keyRefA, Object keyRefB);

}
