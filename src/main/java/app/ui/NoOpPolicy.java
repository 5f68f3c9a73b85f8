/*
 * Stateless Strategy marker, exposed as one shared INSTANCE.
 */
package app.ui;

public final class NoOpPolicy implements Strategy {
    public static final NoOpPolicy INSTANCE = new NoOpPolicy();
}
