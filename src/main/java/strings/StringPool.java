package strings;

/**
 * Stand-in for the app's string decoder ({@code strings.StringPool}): it decodes nothing.
 * Each method returns the id it was given, written in decimal; each key array is empty.
 */
public final class StringPool {

    public static final String[] MAIN = new String[0];
    public static final String[] POOL = new String[0];
    public static final String[] SECONDARY_POOL = new String[0];
    public static final String[] SHARED_POOL = new String[0];

    private StringPool() {
    }

    public static String decode(long id, String[] keys) {
        return String.valueOf(id);
    }

    public static String lookup(long id, String[] keys) {
        return String.valueOf(id);
    }

    public static String resolve(long id) {
        return String.valueOf(id);
    }
}
