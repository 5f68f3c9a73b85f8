package app.install;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

/** Waits for a view model's pending request (a coroutine Job) to finish. */
public final class RequestWaiter {

    /**
     * Suspends until request has finished (cancelled first when cancel is set); Unit at once when
     * there is none.
     */
    public final Object await(Job request, boolean cancel, Continuation completion) {
        if (request == null) {
            return kotlin.Unit.INSTANCE;
        }
        if (cancel) {
            request.cancel(null);
        }
        return request.join(completion);
    }
}
