package app.events;

/** A state report of the bridge helper app (see download.DownloadRequest); the type MainActionHandler receives. */
public class DownloadRequest extends requests.DownloadRequest {

    public DownloadRequest(String stateKey, String detail, long delayMillis) {
        super(stateKey, detail, delayMillis);
    }
}
