/*
 * Declares an empty final class that has no members of its own.
 */
package app.actions2;

public final class Placeholder {
}
