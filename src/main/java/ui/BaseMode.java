package ui;

/**
 * Abstract base giving each subclass a fixed int id through Identified, plus its own lazily
 * created KEY; Mode extends it.
 */
public abstract class BaseMode implements identity.Identified {

    public static final core.LazyValue KEY = new core.LazyValue(new adb.pairing.IndexedValueSupplier(22));

    public final int id;

    public BaseMode(int id) {
        this.id = id;
    }

    @Override
    public final int getId() {
        return id;
    }
}
