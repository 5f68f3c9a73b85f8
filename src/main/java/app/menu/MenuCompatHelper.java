package app.menu;

import android.view.Menu;

import androidx.core.view.MenuCompat;

/**
 * Stands for androidx.core.view.MenuCompat under the names its callers use: configureMenu turns
 * on the dividers between the menu's groups.
 */
public final class MenuCompatHelper {

    private MenuCompatHelper() {
    }

    public static void configureMenu(Menu menu) {
        MenuCompat.setGroupDividerEnabled(menu, true);
    }
}
