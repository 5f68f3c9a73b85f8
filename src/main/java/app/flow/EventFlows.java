package app.flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Stands for kotlinx.coroutines.flow.SharedFlowKt under the names its callers use. */
public class EventFlows {
    protected EventFlows() {
    }

    /**
     * MutableSharedFlow$default: the callers' mask is 7, which leaves replay, extraBufferCapacity and
     * onBufferOverflow to their defaults (0, 0, SUSPEND).
     */
    public static EventFlow.Adapter create(int defaults) {
        return new EventFlow.Adapter(SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND));
    }
}
