/*
 * Holds the suspended state of StorageSync.prepareRoot: the resume label, the last result and the
 * previous folder URI. invokeSuspend sets the label's sign bit and re-enters prepareRoot with this
 * same object.
 */
package app.apkinfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public String previousUri;
    public final StorageSync owner;


    public ScanContinuation(StorageSync storageSync, ContinuationImpl continuation) {
        super(continuation);
        this.owner = storageSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.prepareRoot(false, this);
    }


}
