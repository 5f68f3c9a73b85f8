package strings;

/**
 * Stand-in for the app's string decoder ({@code strings.StringDecoder}): it decodes nothing.
 * Each method returns the id it was given, written in decimal; each key array is empty.
 */
public final class StringDecoder {

    public static final String[] altKeys = new String[0];
    public static final String[] altTable = new String[0];
    public static final String[] configTable = new String[0];
    public static final String[] coreTable = new String[0];
    public static final String[] entryTable = new String[0];
    public static final String[] EXTRA_STRINGS = new String[0];
    public static final String[] extraKeys = new String[0];
    public static final String[] idTable = new String[0];
    public static final String[] KEYS = new String[0];
    public static final String[] keys = new String[0];
    public static final String[] keys2 = new String[0];
    public static final String[] keysAlt = new String[0];
    public static final String[] keyTable = new String[0];
    public static final String[] libraryTable = new String[0];
    public static final String[] logStrings = new String[0];
    public static final String[] mainStrings = new String[0];
    public static final String[] mainTable = new String[0];
    public static final String[] pathTable = new String[0];
    public static final String[] primaryTable = new String[0];
    public static final String[] secondaryTable = new String[0];
    public static final String[] storeTable = new String[0];
    public static final String[] STRINGS = new String[0];
    public static final String[] strings = new String[0];
    public static final String[] STRINGS_A = new String[0];
    public static final String[] STRINGS_B = new String[0];
    public static final String[] STRINGS_C = new String[0];
    public static final String[] systemTable = new String[0];
    public static final String[] TABLE = new String[0];
    public static final String[] table = new String[0];
    public static final String[] tableA = new String[0];
    public static final String[] tableB = new String[0];
    public static final String[] tableC = new String[0];

    private StringDecoder() {
    }

    public static String decode(long id, String[] keys) {
        return String.valueOf(id);
    }

    public static String decodeDefault(long id) {
        return String.valueOf(id);
    }

    public static void init(long id) {
    }

    public static void prepare(long id) {
    }

    public static void prime(long id) {
    }
}
