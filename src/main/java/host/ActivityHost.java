package host;

import androidx.activity.result.ActivityResultRegistry;

import app.ui.bridge.DownloadSession;

import dispatch.LifecycleStore;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's base activity, an AppCompatActivity (ui.ActivityHost): hands out the fragment manager
 * and the back callback registry under the names the app's classes use.
 */
public abstract class ActivityHost extends ui.ActivityHost {
    /**
     * The activity's result registry. MainActivity registers its launchers with it by key, as
     * ComponentActivity.registerForActivityResult does.
     */
    public final ActivityResultRegistry activityResultRegistry = getActivityResultRegistry();
    /** Numbers the "activity_rq#" keys registered through activityResultRegistry. */
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();

    /** Posts work to the main thread. */
    public final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

    /** What the activity's sheets register with it while they are created (ResultHolder). */
    public final java.util.List<Object> callbacks = new java.util.ArrayList<>();

    private DownloadSession downloadSession;
    private final LifecycleStore backCallbacks = new LifecycleStore();

    /** The support fragment manager; one wrapper per activity. */
    public final DownloadSession getDownloadSession() {
        if (downloadSession == null) {
            downloadSession = new DownloadSession(getSupportFragmentManager());
        }
        return downloadSession;
    }

    /** The same as getDownloadSession. */
    public final DownloadSession getSession() {
        return getDownloadSession();
    }

    /** The registry of the back callbacks added for this activity and its fragments. */
    public final LifecycleStore backDispatcher() {
        return backCallbacks;
    }

    /** The same as backDispatcher. */
    public final LifecycleStore lifecycle() {
        return backCallbacks;
    }

    /** Goes back as the back button does (OnBackPressedDispatcher.onBackPressed()). */
    public final void goBack() {
        getOnBackPressedDispatcher().onBackPressed();
    }
}
