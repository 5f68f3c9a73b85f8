package checks;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/** Stands for kotlin.jvm.internal.FunctionAdapter, whose getFunctionDelegate its callers name getDelegate. */
public interface DelegateHolder extends FunctionAdapter {

    /** The wrapped function; FlowObserver's callers read it as a CoroutineCallbacks.Callback. */
    CoroutineCallbacks.Callback getDelegate();

    @Override
    default Function getFunctionDelegate() {
        return getDelegate();
    }
}
