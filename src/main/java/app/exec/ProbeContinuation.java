package app.exec;

/** Frame of ProcessRunner.probeAvailability: keeps its locals across a suspension. */
public final class ProbeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public long savedTimeout;
    public final ProcessRunner owner;

    public ProbeContinuation(ProcessRunner owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells probeAvailability this frame is resumed.
        this.label |= Integer.MIN_VALUE;
        return owner.probeAvailability(this);
    }
}
