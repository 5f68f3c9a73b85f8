package options;

/** The "ask first" tcpip action (app.options.DefaultOption) under the names its callers use. */
public final class DefaultOption {
    public static final app.options.DefaultOption VALUE = app.options.DefaultOption.INSTANCE;
    public static final app.options.DefaultOption tcpipPrompt = VALUE;

    private DefaultOption() {
    }
}
