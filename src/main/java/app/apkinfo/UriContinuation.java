/*
 * Holds the suspended state of StorageSync.persistRootUri: label, result, new uri and previous URI
 * string. invokeSuspend re-enters that method with a null uri and false, which the saved label and
 * fields then override.
 */
package app.apkinfo;

import android.net.Uri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UriContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public String previousUri;
    public Uri uri;
    public final StorageSync owner;


    public UriContinuation(StorageSync storageSync, ContinuationImpl continuation) {
        super(continuation);
        this.owner = storageSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.persistRootUri(null, false, this);
    }


}
