package flows;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

/** A queue of one-off list requests, read as a shared flow. */
public interface SendQueue extends SharedFlow<Object> {

    /** Overrides collect as both Flow and SharedFlow declare it (their generic forms clash in Java). */
    @Override
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation);

    /** Collects the queue into collector; never completes normally. */
    static Object enqueue(SendQueue queue, FlowCollector collector, Continuation continuation) {
        return queue.collect(collector, continuation);
    }
}
