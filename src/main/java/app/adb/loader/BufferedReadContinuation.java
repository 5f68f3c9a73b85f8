/*
 * Holds the resume state for AdbAppLoader.captureOutput. Besides label and result, its fields keep
 * two byte buffers, a line list and a step counter alive across suspensions. On resume it flags
 * label's sign bit and re-enters captureOutput with itself.
 */
package app.adb.loader;

import java.io.ByteArrayOutputStream;
import java.util.List;

public final class BufferedReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public ByteArrayOutputStream errorStream;
    public ByteArrayOutputStream outputStream;
    public List lines;
    public int label;
    public int step;
    public final AdbAppLoader this$0;

    public BufferedReadContinuation(AdbAppLoader adbAppLoader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = adbAppLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.captureOutput(0, this);
    }
}
