package destinations;

/**
 * Names of the destinations a route request can open. The values are not known from the code; they
 * are names the app's own code agrees on.
 */
public final class Destinations {
    /**
     * Where MainActivity.handleIntent routes the string extra of a launching intent (the package
     * name that NotificationHelper puts there): the built-in device, the phone the app runs on. It
     * is selected before the request is posted.
     */
    public static final String INTENT_TARGET = ui.Constants.BUILT_IN;

    /** The page an apps list asks to refresh after a user switch: the built-in device's. */
    public static final String DEFAULT = ui.Constants.BUILT_IN;
}
