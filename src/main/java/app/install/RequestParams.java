package app.install;

/** The item a device screen tab shows: its label, key, path and whether it is enabled. */
public final class RequestParams {
    public final String label;
    public final String key;
    public final String path;
    public final boolean enabled;

    public RequestParams(String label, String key, String path, boolean enabled) {
        this.label = label;
        this.key = key;
        this.path = path;
        this.enabled = enabled;
    }
}
