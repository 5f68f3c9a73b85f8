/*
 * Empty marker type that DialogTypes implements for the dialog kind constants.
 */
package app.messagebox;

public interface DialogKind {
}
