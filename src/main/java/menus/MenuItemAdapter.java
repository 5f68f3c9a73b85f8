package menus;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.core.internal.view.SupportMenuItem;

/** Stands for androidx.appcompat.view.menu.MenuItemWrapperICS under the name its callers use. */
public class MenuItemAdapter extends MenuItemWrapperICS {

    public MenuItemAdapter(Context context, SupportMenuItem item) {
        super(context, item);
    }
}
