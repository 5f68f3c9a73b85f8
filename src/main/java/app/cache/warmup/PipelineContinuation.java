/*
 * Holds the label and resumed result for PreferenceStore.loadWith. On resume it stores the
 * payload, sets the Integer.MIN_VALUE flag on label, and re-enters loadWith with a null first
 * argument and itself as the continuation.
 */
package app.cache.warmup;

import app.coroutines.BaseContinuation;

/**
 * Continuation state for {@link PreferenceStore#loadWith}.
 */
public final class PipelineContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final PreferenceStore owner;

    public PipelineContinuation(PreferenceStore owner, kotlin.coroutines.Continuation enclosing) {
        super(enclosing);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        this.result = payload;
        label |= Integer.MIN_VALUE;
        return owner.loadWith(null, this);
    }
}
