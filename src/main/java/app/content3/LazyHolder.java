package app.content3;

import app.lang.SynchronizedLazy;
import adb.pairing.IndexedValueSupplier;

/**
 * Defers the method lookup until the first getValue, and all callers then share it.
 */
public abstract class LazyHolder {

    // lazily supplies the method whose result decides whether a block may run in place
    public static final SynchronizedLazy methodLazy;

    static {
        IndexedValueSupplier supplier = new IndexedValueSupplier(28);
        methodLazy = new SynchronizedLazy(supplier);
    }
}
