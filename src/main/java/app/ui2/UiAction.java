/*
 * Marker type with no members, serving as the parameter type of LabelResolver.getActionLabel.
 */
package app.ui2;

public interface UiAction {
}
