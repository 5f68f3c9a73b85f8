package app.options;

/** The tcpip action that asks before enabling tcpip mode; key is the value stored in the preferences. */
public final class DefaultOption extends OptionItem {
    public static final DefaultOption INSTANCE = new DefaultOption();

    private DefaultOption() {
        super("ASK");
    }
}
