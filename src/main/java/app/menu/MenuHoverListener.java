package app.menu;

import android.view.MenuItem;

import app.compat.MenuModel;

/** Told when the pointer enters or leaves an item of a menu. */
public interface MenuHoverListener {
    void onItemHoverEnter(MenuModel menu, MenuItem item);

    void onItemHoverExit(MenuModel menu, MenuItem item);
}
