package durations;

/**
 * Stands for kotlin.time.Duration under the names its callers use. They only read the field the
 * shrinker adds to make sure the class is initialized; its value means nothing.
 */
public class Duration {
    public static final int INITIAL = 0;
    public static final int liliIii = 0;

    protected Duration() {
    }
}
