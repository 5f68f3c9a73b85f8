package app.options;

/** The tcpip action that enables tcpip mode without asking; key is the value stored in the preferences. */
public final class AutoOption extends OptionItem {
    public static final AutoOption INSTANCE = new AutoOption();

    private AutoOption() {
        super("AUTO");
    }
}
