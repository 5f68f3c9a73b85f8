/*
 * Declares callbacks for an ActionMenu closing and for a sub-menu opening from an item.
 */
package app.compat;

import android.view.MenuItem;

public interface MenuCallback {
    void onCloseMenu(ActionMenu actionMenu);
    boolean onOpenSubMenu(ActionMenu actionMenu, MenuItem menuItem);
}
