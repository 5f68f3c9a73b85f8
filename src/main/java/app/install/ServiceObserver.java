package app.install;

import app.cleanup.DiscoveryListener;

/** Follows one kind of ADB service on the network; handle is the DiscoveryListener whose job collects what it finds. */
public final class ServiceObserver {
    public final Object handle = new DiscoveryListener(kotlinx.coroutines.JobKt.Job((kotlinx.coroutines.Job) null));

    /** Stops following: cancels the collecting job. */
    public final void stop() {
        ((DiscoveryListener) handle).job.cancel(null);
    }
}
