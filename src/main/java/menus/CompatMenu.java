package menus;

import android.content.Context;

/** Stands for androidx.appcompat.view.menu.MenuBuilder (see app.compat.MenuModel). */
public class CompatMenu extends app.compat.MenuModel {

    public CompatMenu(Context context) {
        super(context);
    }
}
