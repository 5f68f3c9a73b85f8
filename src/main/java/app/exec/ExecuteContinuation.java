package app.exec;

import android.os.ParcelFileDescriptor;

import java.io.OutputStream;

/** Frame of ProcessRunner.execute: keeps its locals across a suspension. */
public final class ExecuteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public ExecRequest request;
    public OutputStream out;
    public OutputStream err;
    public ParcelFileDescriptor stdoutRead;
    public ParcelFileDescriptor stdoutWrite;
    public ParcelFileDescriptor stderrRead;
    public ParcelFileDescriptor stderrWrite;
    public final ProcessRunner owner;

    public ExecuteContinuation(ProcessRunner owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells execute this frame is resumed.
        this.label |= Integer.MIN_VALUE;
        try {
            return owner.execute(null, null, null, this);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
