package app.view;

import android.content.Context;

/** Stands for androidx.appcompat.view.ContextThemeWrapper; see iIlilliIl.iliIiIiiil_2. */
public class ThemedContext extends iIlilliIl.iliIiIiiil_2 {

    public ThemedContext(Context base, int themeResId) {
        super(base, themeResId);
    }
}
