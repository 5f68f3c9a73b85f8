/*
 * Holds the resume state for FileLoader.fetchFile. It keeps two path strings across suspensions,
 * and on resume it sets label's sign bit and re-enters fetchFile with itself.
 */
package app.adb.loader;

public final class PathPairContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public String firstPath;
    public String secondPath;
    public final FileLoader this$0;

    public PathPairContinuation(FileLoader fileLoader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = fileLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchFile(null, null, null, this);
    }
}
