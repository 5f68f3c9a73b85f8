package app.coroutine;

import java.util.UUID;

/**
 * Licence key constants. The real salt is not known; a random one for each process means no
 * entered key matches, so the licence check stays in force.
 */
public final class LicenseConstants {
    public static final String SALT = UUID.randomUUID().toString();

    private LicenseConstants() {
    }
}
