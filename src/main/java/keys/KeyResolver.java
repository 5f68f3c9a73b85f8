package keys;

/**
 * A holder told apart by the kind it is built with.
 */
public final class KeyResolver {
    public final int kind;

    public KeyResolver(int kind) {
        this.kind = kind;
    }

    /** The preference key of a setting (app.keys.KeyNames.nameOf). */
    public static String resolve(Enum<?> key) {
        return app.keys.KeyNames.nameOf(key);
    }
}
