/*
 * Marker interface with no methods, for navigation callback types.
 */
package app.navigation;

public interface NavigationCallback {}
