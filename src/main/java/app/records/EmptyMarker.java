/*
 * Declares EmptyMarker, a final class with no fields or methods.
 */
package app.records;

public final class EmptyMarker {
}
