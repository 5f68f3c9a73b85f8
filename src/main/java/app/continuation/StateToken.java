package app.continuation;

/** Further settings kept in the app's preferences. */
public enum StateToken {
    /** A time in milliseconds, written when the device tab's action runs. */
    STATE_16,
    /** The hidden option set. */
    OPTION_SET
}
