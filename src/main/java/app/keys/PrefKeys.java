package app.keys;

/** The preference key of a setting under the name its caller uses (KeyNames.nameOf). */
public final class PrefKeys {
    private PrefKeys() {
    }

    public static String keyOf(Enum<?> key) {
        return KeyNames.nameOf(key);
    }
}
