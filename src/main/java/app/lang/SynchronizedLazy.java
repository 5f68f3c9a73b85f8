package app.lang;

import kotlin.jvm.functions.Function0;

/** kotlin.SynchronizedLazyImpl under another name (see core.SyncLazy). */
public class SynchronizedLazy<T> extends core.SyncLazy<T> {
    public SynchronizedLazy(Function0<? extends T> initializer) {
        super(initializer);
    }
}
