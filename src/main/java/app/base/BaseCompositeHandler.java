/*
 * Declares an abstract type that implements both ItemMatcher and StateHolder and adds no members
 * of its own.
 */
package app.base;

public abstract class BaseCompositeHandler implements app.matching.ItemMatcher, app.invalidation.StateHolder {
}
