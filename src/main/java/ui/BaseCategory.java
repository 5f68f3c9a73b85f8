package ui;

/**
 * Abstract base giving each subclass a fixed int id through Identified, plus a shared lazily
 * created KEY; Section extends it.
 */
public abstract class BaseCategory implements identity.Identified {

    public static final core.LazyValue KEY = new core.LazyValue(new adb.pairing.IndexedValueSupplier(23));

    public final int id;

    public BaseCategory(int id) {
        this.id = id;
    }

    @Override
    public final int getId() {
        return id;
    }
}
