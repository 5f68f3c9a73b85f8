package callbacks;

/**
 * Answers a pending permission request: MainActivity.onRequestPermissionsResult hands it whether
 * the requested permission was granted (a Boolean).
 */
public interface LoadingCallback {

    void onResult(Object granted);
}
