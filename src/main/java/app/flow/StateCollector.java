package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** Stands for kotlinx's combine(first, second, transform): the latest values of both flows, transformed. */
public final class StateCollector implements CoroutineSpec {
    private final Flow<Object> combined;

    /** The last argument is the defaults mask the caller passes; nothing reads it. */
    @SuppressWarnings("unchecked")
    public StateCollector(Flow first, Flow second, Function3 transform, int mask) {
        this.combined = FlowKt.combine(first, second, transform);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return combined.collect(collector, continuation);
    }
}
