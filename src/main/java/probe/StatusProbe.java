package probe;

/** The quick check of this phone's link that runs before a full refresh of the cached state. */
public final class StatusProbe {

    private StatusProbe() {
    }

    /**
     * Whether the link answers the quick check, as a Boolean: the runner for this phone
     * (ProcessRunner) probes the helper daemon's service, which answers once the provider has
     * published its binder.
     */
    public static Object check(kotlin.coroutines.Continuation completion) {
        return ((app.exec.ProcessRunner) app.invalidation.FormatStrings.lazyInstance(app.exec.ProcessRunner.class, null, null, 6)
                .getValue()).probeAvailability(completion);
    }
}
