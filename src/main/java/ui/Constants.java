package ui;

public abstract class Constants {
    public static final String KEY_A;
    public static final String KEY_B;
    public static final String KEY_C;

    /**
     * Registry name of the built-in device, the phone the app runs on. The value is not known from
     * the code; it is a name the app's own code agrees on (Destinations.INTENT_TARGET is this name).
     */
    public static final String BUILT_IN = "built_in";

    static {
        // All three keys are fixed once at class initialization and never reassigned.
        String[] keys = strings.StringDecoder.altKeys;
        KEY_A = strings.StringDecoder.decode(-38170643626L, keys);
        KEY_B = strings.StringDecoder.decode(-218559270058L, keys);
        KEY_C = strings.StringDecoder.decode(-257213975722L, keys);
    }
}
