package app.strings;

/**
 * Stand-in for the app's string decoder ({@code app.strings.StringTable}): it decodes nothing.
 * Each method returns the id it was given, written in decimal; each key array is empty.
 */
public final class StringTable {

    public static final String[] entries = new String[0];

    private StringTable() {
    }

    public static String decode(long id, String[] keys) {
        return String.valueOf(id);
    }
}
