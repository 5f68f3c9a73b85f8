package collectors;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

/** Collects a flow by handing each value to the given function (kind 1). */
public final class ForwardingCollector implements FlowCollector<Object> {
    public final Function1 action;
    public final int kind;

    public ForwardingCollector(Function1 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        action.invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
