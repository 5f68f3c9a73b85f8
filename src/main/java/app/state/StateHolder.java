/*
 * Marker interface with no members; implementors gain only the type.
 */
package app.state;

public interface StateHolder {
}
