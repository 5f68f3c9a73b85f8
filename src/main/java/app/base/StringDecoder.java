package app.base;

/**
 * Stand-in for the app's string decoder ({@code app.base.StringDecoder}): it decodes nothing.
 * Each method returns the id it was given, written in decimal; each key array is empty.
 */
public final class StringDecoder {

    public static final String[] strings = new String[0];

    private StringDecoder() {
    }

    public static String decode(long id, String[] keys) {
        return String.valueOf(id);
    }
}
