package app.icons;

/**
 * The licence check ProViewModel resolves. No licence server can be reached, so it grants no
 * licence.
 */
public final class LicenseChecker {
}
