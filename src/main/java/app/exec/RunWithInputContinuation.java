package app.exec;

import java.io.ByteArrayOutputStream;

/** Frame of ProcessRunner.runWithInput: keeps its locals across a suspension. */
public final class RunWithInputContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public ByteArrayOutputStream out;
    public ByteArrayOutputStream err;
    public final ProcessRunner owner;

    public RunWithInputContinuation(ProcessRunner owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells runWithInput this frame is resumed.
        this.label |= Integer.MIN_VALUE;
        try {
            return owner.runWithInput(null, null, this);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
