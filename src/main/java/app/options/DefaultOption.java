package app.options;

/** The tcpip action that asks before enabling tcpip mode; key is the value stored in the preferences. */
public final class DefaultOption {
    public static final DefaultOption INSTANCE = new DefaultOption();

    public final String key = "ASK";

    private DefaultOption() {
    }
}
