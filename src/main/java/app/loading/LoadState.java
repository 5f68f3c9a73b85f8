package app.loading;

/**
 * The clock the view models read: create() gives the current wall-clock time in milliseconds.
 */
public final class LoadState {
    public static final LoadState INSTANCE = new LoadState();

    private LoadState() {
    }

    public final Long create() {
        return System.currentTimeMillis();
    }
}
