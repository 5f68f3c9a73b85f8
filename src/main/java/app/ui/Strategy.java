/*
 * Marker interface with no members, implemented by the policy singletons and Flag.
 */
package app.ui;

public interface Strategy {
}
