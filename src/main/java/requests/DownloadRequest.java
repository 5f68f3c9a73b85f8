package requests;

/** A state report of the bridge helper app (see download.DownloadRequest). */
public class DownloadRequest extends download.DownloadRequest {

    public DownloadRequest(String stateKey, String detail, long delayMillis) {
        super(stateKey, detail, delayMillis);
    }
}
