package app.secure;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes the string values kept in the preferences, so they are not stored as plain text.
 */
public final class PrefCipher {
    private PrefCipher() {
    }

    public static String encode(String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** The reverse of encode; null for null. */
    public static String decode(String value) {
        if (value == null) {
            return null;
        }
        return new String(Base64.decode(value, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
