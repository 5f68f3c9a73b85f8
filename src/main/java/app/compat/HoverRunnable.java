package app.compat;

import android.view.MenuItem;

import app.menu.MenuHoverListener;

/**
 * Runs after the pointer has rested on a menu item: closes the submenu shown after the hovered
 * menu, then opens the item's own submenu if it has one.
 */
public final class HoverRunnable implements Runnable {
    public final PopupInfo next;
    public final MenuItem item;
    public final MenuModel menu;

    // owner is the hover listener that scheduled this; nothing here needs it.
    public HoverRunnable(MenuHoverListener owner, PopupInfo next, MenuItem item, MenuModel menu) {
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close(false);
        }
        if (item != null && item.isEnabled() && item.hasSubMenu()) {
            // 4 is MenuBuilder's flag that keeps the menu open while the submenu opens.
            menu.performItemAction(item, 4);
        }
    }
}
