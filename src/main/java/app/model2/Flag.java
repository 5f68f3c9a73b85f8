/*
 * A marker interface without methods, implemented by the FlagSet constants.
 */
package app.model2;

public interface Flag {
}
