package app.options;

/** The tcpip action that enables tcpip mode without asking; key is the value stored in the preferences. */
public final class AutoOption {
    public static final AutoOption INSTANCE = new AutoOption();

    public final String key = "AUTO";

    private AutoOption() {
    }
}
