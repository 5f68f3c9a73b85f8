/*
 * Concrete SavedStateBase with no super state; SavedStateBase.EMPTY_STATE is one.
 */
package app.state2;

public final class EmptySavedState extends SavedStateBase {
}
