/*
 * Empty final class; ProfileInstallerCore keeps one instance and only calls getClass on it.
 */
package app.profile.install;

public final class ContinuationMarker {
}
