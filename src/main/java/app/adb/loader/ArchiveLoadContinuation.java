/*
 * Holds the resume state for FileLoader.isDownloadable: on resume it stores the delivered result,
 * flags label with its sign bit and re-enters isDownloadable with itself as the continuation.
 */
package app.adb.loader;

public final class ArchiveLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final FileLoader this$0;

    public ArchiveLoadContinuation(FileLoader fileLoader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = fileLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FileLoader.isDownloadable(this.this$0, null, this);
    }
}
