/*
 * Continuation for MediaConverter.newWorkspacePath: invokeSuspend stores the resumed value, sets
 * the sign bit of state to mark a resumption, and calls newWorkspacePath again with itself.
 */
package app.records;

import continuations.BaseContinuation;

public final class ResumableCall extends BaseContinuation {

    public int state;

    public Object result;

    public String name;

    public final MediaConverter owner;

    public ResumableCall(MediaConverter converter, kotlin.coroutines.Continuation cont) {
        super(cont);
        this.owner = converter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.newWorkspacePath(this);
    }
}
