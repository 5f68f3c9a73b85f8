package lang;

import kotlin.jvm.functions.Function0;

/** kotlin.UnsafeLazyImpl under another name (see core.LazyValue). */
public class LazyValue<T> extends core.LazyValue<T> {
    public LazyValue(Function0<? extends T> initializer) {
        super(initializer);
    }
}
