package app.strings;

/**
 * Stand-in for the app's string decoder ({@code app.strings.StringPool}): it decodes nothing.
 * Each method returns the id it was given, written in decimal; each key array is empty.
 */
public final class StringPool {

    public static final String[] table = new String[0];

    private StringPool() {
    }

    public static String lookup(long id, String[] keys) {
        return String.valueOf(id);
    }
}
