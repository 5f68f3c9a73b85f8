package fragments;

import app.icons.ScreenController;

/** Manages a set of pages: holds their store (a ScreenController of kind 8). */
public class PageManager {
    public final ScreenController store = new ScreenController(8);

    /** FragmentManager.isLoggingEnabled(level), not public in this fragment version. */
    public static boolean isLoggingEnabled(int level) {
        return app.ui.bridge.FragmentManagerHolder.isLoggable(level);
    }
}
