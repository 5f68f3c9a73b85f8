package iIlilliIl;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

/** Stands for androidx.appcompat.view.ContextThemeWrapper under the names its callers use. */
public class iliIiIiiil_2 extends ContextThemeWrapper {

    public iliIiIiiil_2(Context base, int themeResId) {
        super(base, themeResId);
    }
}
