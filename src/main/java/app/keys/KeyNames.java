package app.keys;

import app.continuation.PrefKey;
import app.continuation.StateToken;

import java.util.Locale;

/**
 * Preference key names.
 */
public final class KeyNames {
    private KeyNames() {
    }

    /**
     * The preference key of a setting: its constant name in lower case. StateToken.STATE_16, the
     * time the free banner was closed, is the setup screen's PrefKey.LAST_CHECK_TIME: one key.
     */
    public static String nameOf(Enum<?> key) {
        if (key == StateToken.STATE_16) {
            key = PrefKey.LAST_CHECK_TIME;
        }
        return key.name().toLowerCase(Locale.ROOT);
    }
}
