package app.themes;

/**
 * One selectable app theme: its stored id, the style resource applied to the activity and its
 * display title.
 */
public final class PendingUrl {
    public final String id;
    public final int styleRes;
    public final String title;

    public PendingUrl(String id, int styleRes, String title) {
        this.id = id;
        this.styleRes = styleRes;
        this.title = title;
    }
}
