package llIilIIi;

import kotlin.jvm.functions.Function0;

/** kotlin.UnsafeLazyImpl under another name (see core.LazyValue). */
public class lIliIIiIIl<T> extends core.LazyValue<T> {
    public lIliIIiIIl(Function0<? extends T> initializer) {
        super(initializer);
    }
}
