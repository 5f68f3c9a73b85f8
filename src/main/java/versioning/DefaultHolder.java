/*
 * Holds one shared LazyValue built over IndexedValueSupplier(2).
 */
package versioning;

import adb.pairing.IndexedValueSupplier;

import core.LazyValue;

public abstract class DefaultHolder {

    public static final LazyValue client = new LazyValue(new IndexedValueSupplier(2));
}
