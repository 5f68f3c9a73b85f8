package flows;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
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

    /** The queue over a shared flow; requests are emitted into flow. */
    static Of of(MutableSharedFlow flow) {
        return new Of(flow);
    }

    final class Of implements SendQueue {
        public final MutableSharedFlow flow;

        Of(MutableSharedFlow flow) {
            this.flow = flow;
        }

        @Override
        public List getReplayCache() {
            return flow.getReplayCache();
        }

        @Override
        public Object collect(FlowCollector collector, Continuation continuation) {
            return flow.collect(collector, continuation);
        }
    }
}
