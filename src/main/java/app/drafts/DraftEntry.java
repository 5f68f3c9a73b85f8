package app.drafts;

/** The texts a stored row gives the message draft with the same key; hidden clears them. */
public final class DraftEntry {
    public final String value;
    public final String tag;
    public final String title;
    public final String key;
    public final String summary;
    public final int order;
    public final boolean hidden;

    public DraftEntry(String value, String tag, String title, String key, String summary, int order, boolean hidden) {
        this.value = value;
        this.tag = tag;
        this.title = title;
        this.key = key;
        this.summary = summary;
        this.order = order;
        this.hidden = hidden;
    }
}
