package downloads;

/** A finished download request: the path the file was saved to. */
public final class DownloadRequest {
    public final String path;

    public DownloadRequest(String path) {
        this.path = path;
    }
}
