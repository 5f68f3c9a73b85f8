/*
 * Holds the resume state for FileLoader.installFromFile, the call behind FileImportContinuation's
 * local install. It keeps a count, a TransferHandle, a CompatWrapper and a name across
 * suspensions. On resume it flags label and re-enters installFromFile.
 */
package app.adb.loader;

import app.compat.CompatWrapper;

import transfer.TransferHandle;

public final class SuspendingCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int count;
    public TransferHandle handle;
    public CompatWrapper compat;
    public int label;
    public String name;
    public final FileLoader this$0;

    public SuspendingCallContinuation(FileLoader fileLoader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = fileLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FileLoader.installFromFile(this.this$0, null, 0, null, null, this);
    }
}
