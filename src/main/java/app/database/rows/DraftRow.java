package app.database.rows;

/** One row of the message texts table, its columns in table order. */
public final class DraftRow {
    public final String value;
    public final String tag;
    public final String alias;
    public final String key;
    public final String description;
    public final int order;
    public final boolean enabled;

    public DraftRow(String value, String tag, String alias, String key, String description, int order, boolean enabled) {
        this.value = value;
        this.tag = tag;
        this.alias = alias;
        this.key = key;
        this.description = description;
        this.order = order;
        this.enabled = enabled;
    }
}
