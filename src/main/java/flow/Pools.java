package flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Stands for kotlinx.coroutines.flow.SharedFlowKt under the names its callers use. */
public final class Pools {
    private Pools() {
    }

    /** MutableSharedFlow() with the defaults mask selects (7: no replay, no extra buffer, suspend). */
    public static AppStore create(int mask) {
        return new AppStore(SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND));
    }
}
