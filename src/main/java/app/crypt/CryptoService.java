/*
 * Declares describe and resolve, the two operations CryptoProvider forwards to an injected
 * implementation.
 */
package app.crypt;

public interface CryptoService {
    String describe(Object genericType, boolean dimensionOrNot);

    Object resolve(Class orientation, String text);
}
