/*
 * Marker interface with no members, implemented by the StatusKindValues constants.
 */
package app.ui4;

public interface StatusKind {
}
