package app.options;

/**
 * What to do about the tcpip mode of a connected device; key is the value stored in the
 * preferences. The ask (DefaultOption) and auto (AutoOption) actions extend it; two actions with
 * one key are the same action.
 */
public class OptionItem {
    /** Do nothing. */
    public static final OptionItem DEFAULT = new OptionItem("DO_NOTHING");
    /** What a first start stores: ask first. */
    public static final OptionItem PRESET = new OptionItem("ASK");

    public final String key;

    public OptionItem(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OptionItem && ((OptionItem) other).key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
