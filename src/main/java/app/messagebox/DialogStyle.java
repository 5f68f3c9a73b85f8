/*
 * Empty marker type that DialogTypes implements for the button-style constants that
 * DialogParams.style holds.
 */
package app.messagebox;

public interface DialogStyle {
}
