package options;

/** The "enable without asking" tcpip action (app.options.AutoOption) under the name its caller uses. */
public final class OptionHolder {
    public static final app.options.AutoOption DEFAULT = app.options.AutoOption.INSTANCE;

    private OptionHolder() {
    }
}
