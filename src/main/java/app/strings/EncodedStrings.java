package app.strings;

/**
 * Stand-in for the app's string decoder ({@code app.strings.EncodedStrings}): it decodes nothing.
 * Each method returns the id it was given, written in decimal; each key array is empty.
 */
public final class EncodedStrings {

    public static final String[] TABLE = new String[0];

    private EncodedStrings() {
    }

    public static String decode(long id, String[] keys) {
        return String.valueOf(id);
    }
}
