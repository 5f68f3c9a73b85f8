/*
 * Holds the local state of a suspended ViewModelInit.process call so that it can resume where it
 * stopped. The fields keep counters, names and the state between suspensions, and label records
 * the resume point. invokeSuspend stores the result, sets label's sign bit to mark a resumption,
 * and re-enters process.
 */
package app.invalidation;

import app.continuation.BaseContinuation;

public final class StateContinuation extends BaseContinuation {
    public int index;
    public int count;
    public String[] names;
    public String name;
    public int position;
    public Object result;
    public InvalidationState state;
    public int label;
    public final ViewModelInit owner;

    public StateContinuation(ViewModelInit owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ViewModelInit.process(this.owner, null, 0, this);
    }
}
