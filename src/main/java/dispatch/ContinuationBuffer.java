package dispatch;

import kotlin.coroutines.CoroutineContext;

/**
 * Stands for kotlinx.coroutines.internal.ThreadState (package-private), the accumulator of a fold
 * over the thread-context elements of a context: key is the context, and slot i pairs an element
 * (values) with the state it returned (elements).
 */
public class ContinuationBuffer {
    public CoroutineContext key;
    public Object[] elements;
    public Object[] values;
    public int size;
}
