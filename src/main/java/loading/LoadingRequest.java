package loading;

/**
 * A loading to show: its text and the callback run from it. It is posted to UpdateViewModel.progress
 * (as a tasks.ProgressItem) and shown by ViewBinder through ProActionHandler.
 */
public class LoadingRequest {
    public final String text;
    public final Object callback;

    /** The total (100 where it is made) is not read by anyone. */
    public LoadingRequest(String text, int total, Object callback) {
        this.text = text;
        this.callback = callback;
    }
}
