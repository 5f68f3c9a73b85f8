package ids;

/**
 * UniversalForegroundService's static companion, built with kind 8. Callers only null-check it
 * (getClass), so it holds the kind and nothing more.
 */
public final class IdRange {
    public final int kind;

    public IdRange(int kind) {
        this.kind = kind;
    }
}
