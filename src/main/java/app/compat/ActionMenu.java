package app.compat;

import android.content.Context;

/** Stands for androidx.appcompat.view.menu.MenuBuilder; see MenuModel. */
public class ActionMenu extends MenuModel {

    public ActionMenu(Context context) {
        super(context);
    }
}
