/*
 * Empty marker type that DialogTypes implements so its result constants can fill
 * DialogResult.owner.
 */
package app.messagebox;

public interface DialogOwner {
}
