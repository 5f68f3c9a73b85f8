/*
 * Carries PackageLoader.load's suspended state between resumptions; invokeSuspend records the
 * outcome and re-enters load, which then returns the saved resultMap.
 */
package app.icons;

import java.util.HashMap;

public final class AppListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public HashMap resultMap;
    public final PackageLoader loader;

    public AppListContinuation(PackageLoader packageLoader, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.loader = packageLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells load to reuse this object instead of wrapping it in a new
        // one, and load clears the bit again.
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(this);
    }
}
