/*
 * A marker interface without methods; AltTag, ColorTag, DefaultTag and the other tag classes
 * implement it.
 */
package app.model2;

public interface Tag {
}
