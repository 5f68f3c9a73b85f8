package flows;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

/** A queue of one-off list requests, read as a shared flow (a state flow's Adapter is one). */
public interface SendQueue extends SharedFlow<Object> {

    /** Collects the queue into collector; never completes normally. */
    static Object enqueue(SendQueue queue, FlowCollector collector, Continuation continuation) {
        return queue.collect(collector, continuation);
    }
}
