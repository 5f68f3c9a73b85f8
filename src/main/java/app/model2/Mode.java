/*
 * A marker interface without methods, implemented by ModeSet's constants.
 */
package app.model2;

public interface Mode {
}
