package menus;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;

import app.compat.MenuModel;
import app.compat.PopupController;

/**
 * Stands for androidx.appcompat.widget.PopupMenu under the names its callers use. PopupMenu keeps
 * its menu, helper and listener private, so this holds a real MenuBuilder and MenuPopupHelper built
 * as PopupMenu(context, anchor) builds them, and reads the listener field when an item is picked.
 */
public class MenuHolder {
    /** mMenu, under the callers' two names. */
    public final MenuModel menu;
    public final MenuModel IllIiIll;
    /** mPopup, under the callers' three names. */
    public final PopupController popupHelper;
    public final PopupController iIlIiilli;
    /** mMenuItemClickListener, under the callers' three names; the first one set is used. */
    public PopupMenu.OnMenuItemClickListener listener;
    public PopupMenu.OnMenuItemClickListener callback;
    public PopupMenu.OnMenuItemClickListener iliIiIiiil;

    public MenuHolder(Context context, View anchor) {
        this.menu = new MenuModel(context);
        this.IllIiIll = this.menu;
        this.menu.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder builder, MenuItem item) {
                PopupMenu.OnMenuItemClickListener clickListener = listener != null ? listener
                        : callback != null ? callback : iliIiIiiil;
                return clickListener != null && clickListener.onMenuItemClick(item);
            }

            @Override
            public void onMenuModeChange(MenuBuilder builder) {
            }
        });
        this.popupHelper = new PopupController(context, this.menu, anchor, false,
                androidx.appcompat.R.attr.popupMenuStyle, 0);
        this.iIlIiilli = this.popupHelper;
    }
}
