package core;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Stands for kotlin.SynchronizedLazyImpl under the names its callers use. That class is not public,
 * so LazyKt.lazy(initializer) builds the real one.
 */
public class SyncLazy<T> extends LazyValue<T> {
    public SyncLazy(Function0<? extends T> initializer) {
        super(LazyKt.lazy(initializer));
    }
}
