package app.options;

/**
 * What to do about the tcpip mode of a connected device; key is the value stored in the
 * preferences.
 */
public enum OptionItem {
    PRESET,
    DEFAULT;

    public final String key = name();
}
