/*
 * Marker interface with no methods; Sentinels implements it to share a common type.
 */
package app.icons;

public interface Tagged {
}
