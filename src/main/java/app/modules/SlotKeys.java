package app.modules;

/** Keys of a scope's slots. */
public final class SlotKeys {
    /** The slot holding what each descriptor installed in the scope. */
    public static final Object Default = new Object();
}
