package suspendblock;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** A suspending block without arguments in its compiled form: called with a continuation, it returns its value or COROUTINE_SUSPENDED. */
public interface SuspendBlock extends Function1<Continuation<Object>, Object> {
}
