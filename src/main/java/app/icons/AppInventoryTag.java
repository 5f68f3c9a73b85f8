/*
 * Declares an empty interface that has no members at all.
 */
package app.icons;

public interface AppInventoryTag {}
