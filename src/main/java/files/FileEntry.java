package files;

/**
 * One message of the main screen's message store: its id (name), title, text, kind, icon and flag.
 * The seven-argument form leaves the action key and package name unset (mask names the defaults).
 */
public final class FileEntry {
    public final String name;
    public final String title;
    public final String text;
    public final int kind;
    public final Integer icon;
    public final boolean enabled;
    /** The action the entry offers, matched against the sort orders; null when none. */
    public final String key;
    /** The package the entry is about; null when none. */
    public final String packageName;
    /** Details the entry carries for its dialog; null when none. */
    public Object data;

    public FileEntry(String name, String title, String text, int kind, Integer icon, boolean enabled, int mask) {
        this.name = name;
        this.title = title;
        this.text = text;
        this.kind = kind;
        this.icon = icon;
        this.enabled = enabled;
        this.key = null;
        this.packageName = null;
    }
}
