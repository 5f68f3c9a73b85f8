package app.exec;

import android.os.ParcelFileDescriptor;

import app.transfer.TransferCallback;

import java.io.InputStream;

/** Frame of ProcessRunner.streamFile: keeps its locals across a suspension. */
public final class StreamFileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public String path;
    public InputStream input;
    public boolean append;
    public long length;
    public TransferCallback callback;
    public ParcelFileDescriptor pipeRead;
    public ParcelFileDescriptor pipeWrite;
    public final ProcessRunner owner;

    public StreamFileContinuation(ProcessRunner owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells streamFile this frame is resumed.
        this.label |= Integer.MIN_VALUE;
        try {
            return owner.streamFile(null, null, false, 0L, null, this);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
