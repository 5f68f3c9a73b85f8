/*
 * Declares an empty interface that carries no methods or constants.
 */
package app.actions3;

public interface ActionMarker {
}
