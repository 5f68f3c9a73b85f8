package app.exec;

import java.io.ByteArrayOutputStream;

/** Frame of ProcessRunner.runCommand: keeps its locals across a suspension. */
public final class RunCommandContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public ByteArrayOutputStream out;
    public ByteArrayOutputStream err;
    public final ProcessRunner owner;

    public RunCommandContinuation(ProcessRunner owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells runCommand this frame is resumed.
        this.label |= Integer.MIN_VALUE;
        try {
            return owner.runCommand(null, this);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
