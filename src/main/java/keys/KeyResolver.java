package keys;

/**
 * A holder told apart by the kind it is built with.
 */
public final class KeyResolver {
    public final int kind;

    public KeyResolver(int kind) {
        this.kind = kind;
    }
}
