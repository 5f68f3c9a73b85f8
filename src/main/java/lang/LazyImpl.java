package lang;

import kotlin.jvm.functions.Function0;

/** kotlin.UnsafeLazyImpl under another name (see core.LazyValue). */
public class LazyImpl<T> extends core.LazyValue<T> {
    public LazyImpl(Function0<? extends T> initializer) {
        super(initializer);
    }
}
