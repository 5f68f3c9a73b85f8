package app.strings;

/**
 * Stand-in for the app's string decoder ({@code app.strings.StringDecoder}): it decodes nothing.
 * Each method returns the id it was given, written in decimal; each key array is empty.
 */
public final class StringDecoder {

    public static final String[] altKeys = new String[0];
    public static final String[] cache = new String[0];
    public static final String[] daemonStrings = new String[0];
    public static final String[] databaseStrings = new String[0];
    public static final String[] emptyStrings = new String[0];
    public static final String[] extraStrings = new String[0];
    public static final String[] fallbackKeys = new String[0];
    public static final String[] firstPool = new String[0];
    public static final String[] keys = new String[0];
    public static final String[] loaderTable = new String[0];
    public static final String[] modelStrings = new String[0];
    public static final String[] moreStrings = new String[0];
    public static final String[] otherKeys = new String[0];
    public static final String[] parserTable = new String[0];
    public static final String[] pool = new String[0];
    public static final String[] primaryTable = new String[0];
    public static final String[] SECONDARY_TABLE = new String[0];
    public static final String[] secondaryTable = new String[0];
    public static final String[] secondPool = new String[0];
    public static final String[] STRINGS = new String[0];
    public static final String[] strings = new String[0];
    public static final String[] TABLE = new String[0];
    public static final String[] table = new String[0];
    public static final String[] tableKeys = new String[0];
    public static final String[] tertiaryTable = new String[0];
    public static final String[] thirdPool = new String[0];
    public static final String[] uiTable = new String[0];

    private StringDecoder() {
    }

    public static String decode(long id, String[] keys) {
        return String.valueOf(id);
    }

    public static String decodeRaw(long id) {
        return String.valueOf(id);
    }

    public static String lookup(long id) {
        return String.valueOf(id);
    }

    public static String lookup(long id, String[] keys) {
        return String.valueOf(id);
    }

    public static void preload(long id) {
    }

    public static void prepare(long id) {
    }
}
