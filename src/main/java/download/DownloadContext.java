package download;

/** The context a batch download of the apps screen runs in: told which apps a run could not change. */
public interface DownloadContext {
    void onFailed(app.continuation.StateBase mode, java.util.List failed);
}
