/*
 * Holds a single shared, stateless instance in INSTANCE.
 */
package app.content3;

public final class NoOpHolder {

    public static final NoOpHolder INSTANCE = new NoOpHolder();
}
