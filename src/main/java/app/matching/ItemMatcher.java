package app.matching;

/**
 * A type the composite handlers (app.base.CompositeHandler, BaseCompositeHandler) implement; no
 * caller uses a member of it.
 */
public interface ItemMatcher {
}
