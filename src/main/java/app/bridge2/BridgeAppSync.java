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
}
