/*
 * Stateless Strategy marker, exposed as one shared INSTANCE.
 */
package app.ui;

public final class ImmediatePolicy implements Strategy {
    public static final ImmediatePolicy INSTANCE = new ImmediatePolicy();
}
