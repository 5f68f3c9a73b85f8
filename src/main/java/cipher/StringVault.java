package cipher;

/**
 * Stand-in for the app's string decoder ({@code cipher.StringVault}): it decodes nothing.
 * Each method returns the id it was given, written in decimal; each key array is empty.
 */
public final class StringVault {

    public static final String[] keys = new String[0];

    private StringVault() {
    }

    public static String decode(long id, String[] keys) {
        return String.valueOf(id);
    }
}
