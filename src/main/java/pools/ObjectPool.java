package pools;

import androidx.core.util.Pools;

/** Stands for androidx.core.util.Pools.SimplePool under the names its callers use. */
public class ObjectPool<T> extends Pools.SimplePool<T> {

    public ObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
