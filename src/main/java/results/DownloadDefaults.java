package results;

/** Defaults for a file download. */
public final class DownloadDefaults {
    /** The source name passed to a download when the caller names none. */
    public static final String SOURCE = "";

    private DownloadDefaults() {
    }
}
