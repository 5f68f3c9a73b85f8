package probe;

/** The quick check of the device link that runs before a full refresh of the cached state. */
public final class StatusProbe {

    private StatusProbe() {
    }

    /**
     * Whether the link answers the quick check, as a Boolean. No device is reached from here, so
     * the answer is false and the caller falls back to the full refresh.
     */
    public static Object check(kotlin.coroutines.Continuation completion) {
        return Boolean.FALSE;
    }
}
