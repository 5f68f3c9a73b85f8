package flow;

import app.dispatch.ContinuationContext;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stands for kotlin.jvm.functions.Function2 (see functions.CacheContinuation) as its one implementer
 * uses it: a flow collector whose emit is invoke(value, completion).
 */
public interface TaskFunction extends functions.CacheContinuation, FlowCollector<Object> {

    Object invoke(Object value, ContinuationContext completion);

    @Override
    default Object invoke(Object value, Object completion) {
        return invoke(value, ContinuationContext.of(completion));
    }

    @Override
    default Object emit(Object value, Continuation<? super Unit> completion) {
        return invoke(value, ContinuationContext.of(completion));
    }
}
