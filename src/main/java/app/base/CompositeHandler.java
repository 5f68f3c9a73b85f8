/*
 * An abstract type that joins the ItemMatcher and StateHolder interfaces without adding any
 * members.
 */
package app.base;

public abstract class CompositeHandler implements app.matching.ItemMatcher, app.invalidation.StateHolder {
}
