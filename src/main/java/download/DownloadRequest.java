package download;

/**
 * A state report of the bridge helper app, posted to the main activity: the state's key (one of
 * BaseIdentifiedTask.ALL), a detail that some states show in their dialog, and how long to wait
 * before the dialog is shown. The other DownloadRequest names (requests, app.events) extend this one.
 */
public class DownloadRequest {
    public final String stateKey;
    public final String detail;
    public final long delayMillis;

    public DownloadRequest(String stateKey, String detail, long delayMillis) {
        this.stateKey = stateKey;
        this.detail = detail;
        this.delayMillis = delayMillis;
    }
}
