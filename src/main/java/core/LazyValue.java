package core;

import kotlin.UnsafeLazyImpl;
import kotlin.jvm.functions.Function0;

/**
 * Stands for kotlin.UnsafeLazyImpl under the names its callers use. That class is final, so this
 * one hands on to a real one: the initializer runs once, on the first getValue().
 */
public class LazyValue<T> implements Lazy<T> {
    private final kotlin.Lazy<T> lazy;

    public LazyValue(Function0<? extends T> initializer) {
        this(new UnsafeLazyImpl<T>(initializer));
    }

    /** For the names that stand for another real kotlin.Lazy. */
    protected LazyValue(kotlin.Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
