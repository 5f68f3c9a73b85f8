package app.compat;

/**
 * Stands for androidx.appcompat.view.menu.MenuItemImpl (a final class whose menu field is package
 * private) under the names its callers use: the menu an item belongs to.
 */
public class MenuHolder {
    /** MenuItemImpl.mMenu. */
    public ActionMenu menu;

    public MenuHolder(ActionMenu menu) {
        this.menu = menu;
    }
}
