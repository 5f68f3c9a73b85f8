/*
 * Stateless Strategy marker, available as one shared INSTANCE.
 */
package app.ui;

public final class PassthroughPolicy implements Strategy {
    public static final PassthroughPolicy INSTANCE = new PassthroughPolicy();
}
