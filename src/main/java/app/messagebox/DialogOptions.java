/*
 * Holds three boolean dialog flags. The two-argument constructor keeps cancelable, sets keepOpen
 * to false and derives dismissOnTouchOutside from bit 2 of mask: mask 2 gives false, and mask 0 or
 * 1 gives true.
 */
package app.messagebox;

public final class DialogOptions {
    public final boolean cancelable;
    public final boolean dismissOnTouchOutside;
    public final boolean keepOpen;

    public DialogOptions(boolean cancelable, boolean dismissOnTouchOutside, boolean keepOpen) {
        this.cancelable = cancelable;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        this.keepOpen = keepOpen;
    }

    public DialogOptions(boolean cancelable, int mask) {
        this(cancelable, (mask & 2) == 0, false);
    }
}
