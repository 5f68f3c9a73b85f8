/*
 * Stateless Strategy marker, reached through its single INSTANCE.
 */
package app.ui;

public final class NullPolicy implements Strategy {
    public static final NullPolicy INSTANCE = new NullPolicy();
}
