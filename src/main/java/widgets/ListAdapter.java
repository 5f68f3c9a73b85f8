package widgets;

/** Stands for the per-thread scratch value of androidx.core's ResourcesCompat. */
public final class ListAdapter {
    public static final ThreadLocal threadLocal = new ThreadLocal();

    private ListAdapter() {
    }
}
