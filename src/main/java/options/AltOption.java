package options;

/** The "enable without asking" tcpip action (app.options.AutoOption) under the name its caller uses. */
public final class AltOption {
    public static final app.options.AutoOption tcpipAlt = OptionHolder.DEFAULT;

    private AltOption() {
    }
}
