/*
 * Declares no members; implementing it adds no methods or behavior.
 */
package lill;

public interface DrawerMarker {
}
