/*
 * Holds the resume state for AdbAppLoader.parseEntryList. Its fields keep an index, two lists, a
 * cursor and a Ref.ObjectRef, the mutable box Kotlin shares with lambdas, across suspensions. On
 * resume it flags label and re-enters parseEntryList.
 */
package app.adb.loader;

import parsing.EntryCursor;

import java.util.List;

public final class EntryScanContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int index;
    public List entries;
    public List names;
    public kotlin.jvm.internal.Ref.ObjectRef ref;
    public Object result;
    public EntryCursor cursor;
    public int label;
    public final AdbAppLoader this$0;

    public EntryScanContinuation(AdbAppLoader adbAppLoader, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = adbAppLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.parseEntryList(null, 0, null, this);
    }
}
