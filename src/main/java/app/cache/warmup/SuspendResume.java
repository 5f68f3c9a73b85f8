/*
 * Holds the label and resumed result for PreferenceStore.load. On resume it stores the payload,
 * sets the Integer.MIN_VALUE flag on label, and calls load again with itself as the continuation.
 */
package app.cache.warmup;

import app.coroutines.BaseContinuation;

/**
 * Continuation state for {@link PreferenceStore#load}.
 */
public final class SuspendResume extends BaseContinuation {
    public int label;
    public Object result;
    public final PreferenceStore owner;

    public SuspendResume(PreferenceStore owner, kotlin.coroutines.Continuation enclosing) {
        super(enclosing);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        this.result = payload;
        this.label |= Integer.MIN_VALUE;
        return owner.load(this);
    }
}
