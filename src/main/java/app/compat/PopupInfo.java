package app.compat;

/** One menu shown by a CascadingPopup. */
public final class PopupInfo {
    public final MenuModel menu;

    public PopupInfo(MenuModel menu) {
        this.menu = menu;
    }
}
