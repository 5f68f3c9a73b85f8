package app.theme;

import android.content.Context;

/** A context with a popup theme over it (androidx.appcompat's ContextThemeWrapper). */
public final class PopupContext extends androidx.appcompat.view.ContextThemeWrapper {

    public PopupContext(Context base, int themeResId) {
        super(base, themeResId);
    }
}
