package app.items;

/**
 * One row of the drawer's device list, as the main view model builds it from a registry entry:
 * the entry's name (also its key in the list), the name shown, a summary line, whether the app
 * supports it and whether it is the selected one.
 */
public final class ActionButton {
    public final String key;
    public final String name;
    public final String title;
    public final String summary;
    /** A number the view model passes with each row (always 0 there). */
    public final int icon;
    public final Object provider;
    public final boolean supported;
    public final boolean selected;

    public ActionButton(String name, String title, String summary, int icon, Object provider, boolean supported,
            boolean selected) {
        this.key = name;
        this.name = name;
        this.title = title;
        this.summary = summary;
        this.icon = icon;
        this.provider = provider;
        this.supported = supported;
        this.selected = selected;
    }
}
