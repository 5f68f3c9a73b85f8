/*
 * Holds the resume state for AdbAppLoader.readPropertyLine: on resume it keeps the delivered
 * result, sets the sign bit of label as the resume flag and calls readPropertyLine again with
 * itself.
 */
package app.adb.loader;

public final class ArchiveCheckContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final AdbAppLoader this$0;

    public ArchiveCheckContinuation(AdbAppLoader adbAppLoader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = adbAppLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AdbAppLoader.readPropertyLine(this.this$0, 0, this);
    }
}
