/*
 * Holds the resume state for AdbAppLoader.executeAndCheck: on resume it stores the result, sets
 * label's sign bit as the resume flag and calls executeAndCheck again with itself.
 */
package app.adb.loader;

public final class ReadArchiveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final AdbAppLoader this$0;

    public ReadArchiveContinuation(AdbAppLoader adbAppLoader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = adbAppLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AdbAppLoader.executeAndCheck(this.this$0, 0, null, this);
    }
}
