package app.hosts;

/** One server the app can talk to, offered in the settings host list. */
public final class HostEntry {
    public final String url;

    public HostEntry(String url) {
        this.url = url;
    }
}
