/*
 * Marker interface with no members, implemented by SlotSentinel.
 */
package app.ui;

public interface Sink {
}
