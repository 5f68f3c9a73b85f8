package app.view;

import android.content.Context;

/** A context with its own theme: androidx.appcompat.view.ContextThemeWrapper. */
public class ThemedContext extends androidx.appcompat.view.ContextThemeWrapper {

    public ThemedContext(Context base, int themeResId) {
        super(base, themeResId);
    }
}
