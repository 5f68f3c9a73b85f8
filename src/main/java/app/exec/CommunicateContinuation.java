package app.exec;

import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/** Frame of ProcessRunner.communicate: keeps its locals across a suspension. */
public final class CommunicateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public ExecRequest request;
    public InputStream input;
    public ByteArrayOutputStream out;
    public ByteArrayOutputStream err;
    public ParcelFileDescriptor stdinRead;
    public ParcelFileDescriptor stdinWrite;
    public ParcelFileDescriptor stdoutRead;
    public ParcelFileDescriptor stdoutWrite;
    public ParcelFileDescriptor stderrRead;
    public ParcelFileDescriptor stderrWrite;
    public final ProcessRunner owner;

    public CommunicateContinuation(ProcessRunner owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells communicate this frame is resumed.
        this.label |= Integer.MIN_VALUE;
        try {
            return owner.communicate(null, null, null, null, this);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
