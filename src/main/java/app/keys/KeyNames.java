package app.keys;

import java.util.Locale;

/**
 * Preference key names.
 */
public final class KeyNames {
    private KeyNames() {
    }

    /** The preference key of a setting: its constant name in lower case. */
    public static String nameOf(Enum<?> key) {
        return key.name().toLowerCase(Locale.ROOT);
    }
}
