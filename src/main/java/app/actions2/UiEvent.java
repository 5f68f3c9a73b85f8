/*
 * Marker interface with no members, implemented by event values such as ResultSentinel.
 */
package app.actions2;

public interface UiEvent {
}
