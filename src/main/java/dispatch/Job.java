package dispatch;

/**
 * Stands for androidx.activity.Cancellable, what an OnBackPressedCallback keeps to cancel. The real
 * interface is package-private, so this one is its own.
 */
public interface Job {
    void cancel();
}
