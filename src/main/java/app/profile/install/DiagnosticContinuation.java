/*
 * Holds the suspended state for HostContext.refresh. invokeSuspend stores the resumed value in
 * result, sets the sign bit of label, and calls refresh again with this continuation.
 */
package app.profile.install;

public final class DiagnosticContinuation extends continuation.BaseContinuation {
    public Object result;
    public int label;
    public final HostContext owner;

    public DiagnosticContinuation(HostContext hostContext, kotlin.coroutines.Continuation baseContinuation) {
        super(baseContinuation);
        owner = hostContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.refresh(null, this);
    }
}
