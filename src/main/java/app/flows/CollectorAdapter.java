package app.flows;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

/** Collects a flow by handing each value and the continuation to the given function. */
public final class CollectorAdapter implements FlowCollector<Object> {
    public final Function2 function;
    public final int kind;

    public CollectorAdapter(Function2 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        return function.invoke(value, completion);
    }
}
