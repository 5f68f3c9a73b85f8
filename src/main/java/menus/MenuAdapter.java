package menus;

import android.content.Context;

import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.core.internal.view.SupportMenu;

/** Stands for androidx.appcompat.view.menu.MenuWrapperICS under the name its callers use. */
public class MenuAdapter extends MenuWrapperICS {

    public MenuAdapter(Context context, SupportMenu menu) {
        super(context, menu);
    }
}
