package app.continuation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

/** Flow collector chosen by kind; kind 0 hands each value of the repository's flow to the callback. */
public final class ContinuationStep implements FlowCollector {
    public final int kind;
    public final Object owner;
    public final Function1 callback;

    public ContinuationStep(int kind, Object owner, Function1 callback) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        this.callback.invoke(value);
        return Unit.INSTANCE;
    }
}
