package downloads;

/** An item to download; items are ordered by priority, highest first. */
public final class DownloadItem {
    public final Integer priority;

    public DownloadItem(Integer priority) {
        this.priority = priority;
    }
}
