/*
 * Holds HostContext.loadState's locals while it is suspended. invokeSuspend stores the resumed
 * value in stateValue, sets the sign bit of flags, and calls loadState again with null and this
 * continuation.
 */
package app.profile.install;

import ui.AppState;

public final class ResultContinuation extends continuation.BaseContinuation {
    public int countA;
    public int countB;
    public int flags;
    public Object stateA;
    public String tag;
    public HostContext core;
    public AppState entryA;
    public AppState entryB;
    public int versionCode;
    public Object holder;
    public Object stateValue;
    public final HostContext owner;

    public ResultContinuation(HostContext hostContext, kotlin.coroutines.Continuation baseContinuation) {
        super(baseContinuation);
        owner = hostContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        stateValue = obj;
        flags |= Integer.MIN_VALUE;
        return owner.loadState(null, this);
    }
}
