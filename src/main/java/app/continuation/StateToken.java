package app.continuation;

/** Further settings kept in the app's preferences. */
public enum StateToken {
    /** When the free banner was closed, in milliseconds (stored as PrefKey.LAST_CHECK_TIME). */
    STATE_16,
    /** The hidden option set. */
    OPTION_SET
}
