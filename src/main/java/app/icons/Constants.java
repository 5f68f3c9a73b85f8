/*
 * Decodes static strings from the shared StringDecoder table once, when the class loads.
 * formatValue combines its argument with two more decoded strings through PrefixMatcher.withPrefix
 * and passes the result to StringCodec.decryptString.
 */
package app.icons;

import app.crypt.StringCodec;
import app.matching.PrefixMatcher;
import app.strings.StringDecoder;

public abstract class Constants {
    public static final String primaryKey;
    /**
     * Not assigned in the static initializer, so it starts as null.
     */
    public static Boolean secondaryKey;
    public static final String secondaryValue;
    public static final String tertiaryKey;

    static {
        String[] table = StringDecoder.table;
        primaryKey = StringDecoder.decode(-221834576776362L, table);
        secondaryValue = StringDecoder.decode(-222100864748714L, table);
        tertiaryKey = StringDecoder.decode(-222023555337386L, table);
    }

    public static String formatValue(String str) {
        Object codec = StringCodec.lazyCipher;
        String[] table = StringDecoder.table;
        return StringCodec.decryptString(PrefixMatcher.withPrefix(str,
                StringDecoder.decode(-221847461678250L, table),
                StringDecoder.decode(-221838871743658L, table)));
    }
}
