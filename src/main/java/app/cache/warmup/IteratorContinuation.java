package app.cache.warmup;

import app.coroutines.BaseContinuation;
import java.util.Iterator;

/**
 * Continuation state for {@link BatchSender#sendAll}; keeps the iterator and
 * current index so a resume continues where the previous step stopped.
 */
public final class IteratorContinuation extends BaseContinuation {
    public Iterator iterator;
    public int index;
    public int label;
    public Object result;
    public final BatchSender owner;

    public IteratorContinuation(BatchSender owner, kotlin.coroutines.Continuation enclosing) {
        super(enclosing);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        this.result = payload;
        // The sign bit marks a resume. sendAll is re-entered with a null first argument because
        // its progress lives in iterator, index and label.
        this.label |= Integer.MIN_VALUE;
        return owner.sendAll(null, this);
    }
}
