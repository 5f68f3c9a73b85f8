/*
 * Gives each subclass an int id fixed at construction and returned unchanged by getId. The class
 * also holds a LazyValue wrapping an IndexedValueSupplier built with 10, set up once when the
 * class initializes.
 */
package app.actions3;

import adb.pairing.IndexedValueSupplier;
import identity.Identified;
import runtime.LazyValue;

public abstract class BaseIdentifiedTask implements Identified {

    public static final LazyValue sharedPool$delegate;

    public final int kind;

    static {
        IndexedValueSupplier supplier = new IndexedValueSupplier(10);
        sharedPool$delegate = new LazyValue(supplier);
    }

    public BaseIdentifiedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getId() {
        return this.kind;
    }
}
