package database;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * What a bottom sheet's insets listener (app.data.WrappedTask) works with: the sheet's behavior,
 * whether gesture insets are handled, which insets become padding or margins, and the insets last
 * applied. The behavior keeps its own copies private, so they are held here.
 */
public final class SheetInsetsBinding {
    public final BottomSheetBehavior<?> behavior;
    public final boolean handleGestureInsets;

    /** Pad the bottom, left and right with the system window insets. */
    public boolean lIIiliIIi;
    public boolean lllIllilI;
    public boolean lliIIiiiI;

    /** Set the left, right and top margins from the system bar insets. */
    public boolean iiIIIIiil;
    public boolean illlIiIIl;
    public boolean IllIillI;

    /** The top, bottom and gesture bottom insets last applied. */
    public int ilIlII;
    public int liIlIIIlll;
    public int IiillilI;

    public SheetInsetsBinding(BottomSheetBehavior<?> behavior, boolean handleGestureInsets) {
        this.behavior = behavior;
        this.handleGestureInsets = handleGestureInsets;
    }
}
