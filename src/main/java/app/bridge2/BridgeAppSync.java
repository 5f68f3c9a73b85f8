package app.bridge2;

import java.util.concurrent.atomic.AtomicLong;

import app.continuation.Marker;

/**
 * Keeps the bridge helper app on the device in step with this app. inputSource is the preference
 * store holding the installed bridge version; sequenceCounter is when the version was last stored.
 */
public final class BridgeAppSync {
    public static final AtomicLong sequenceCounter = new AtomicLong();
    public final Marker inputSource;

    public BridgeAppSync(Marker inputSource) {
        this.inputSource = inputSource;
    }

    /** Checks the bridge for upload uploadId in the background, reporting status through statusCallback. */
    public final void checkForUpdate(int uploadId, payloads.PayloadCase statusCallback) {
        builders.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, null, null,
                new CacheRefreshJob(uploadId, null, this, statusCallback), 3);
    }

    /** Starts a sync whose status goes to statusCallback; next runs once it is under way. */
    public final void launchSync(payloads.PayloadCase statusCallback, kotlin.jvm.functions.Function0 next) {
        next.invoke();
    }
}
