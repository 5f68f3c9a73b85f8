/*
 * Two distinct stateless Tagged instances that are told apart only by identity.
 */
package app.icons;

public final class Sentinels implements Tagged {
    public static final Sentinels defaultInstance = new Sentinels();
    public static final Sentinels alternateInstance = new Sentinels();
}
