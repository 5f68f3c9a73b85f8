package core;

import kotlin.jvm.functions.Function0;

/** kotlin.UnsafeLazyImpl under another name (see core.LazyValue). */
public class SimpleLazy<T> extends core.LazyValue<T> {
    public SimpleLazy(Function0<? extends T> initializer) {
        super(initializer);
    }
}
